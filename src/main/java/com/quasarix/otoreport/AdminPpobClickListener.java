package com.quasarix.otoreport;

import android.view.View;

import com.otoreport.alfapay.R;

/**
 * Asks the admin fee: from the print button to print with it, from its own view only to change
 * it.
 */
class AdminPpobClickListener implements View.OnClickListener {

    final StrukTransaksi2 strukTransaksi2Activity;

    AdminPpobClickListener(StrukTransaksi2 strukTransaksi2) {
        super();
        strukTransaksi2Activity = strukTransaksi2;
    }

    @Override
    public void onClick(View v) {
        strukTransaksi2Activity.settingMode = v.getId() != R.id.btnPrint;
        strukTransaksi2Activity.selectAdmin();
    }

}
