package com.quasarix.otoreport;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the chosen receipt screen for a row: plain, or with the admin fee.
 */
class StrukPrintChoiceListener implements DialogInterface.OnClickListener {

    final StrukActivity.StrukActivityClickHandler strukHolder;
    final String struk;

    StrukPrintChoiceListener(StrukActivity.StrukActivityClickHandler sh, String text) {
        super();
        strukHolder = sh;
        struk = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent print = new Intent(strukHolder.strukActivity, which == DialogInterface.BUTTON_POSITIVE
                ? StrukTransaksi.class : StrukTransaksi2.class);
        strukHolder.strukActivity.startActivity(print.putExtra("struk", struk));
    }

}
