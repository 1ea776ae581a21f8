/*
 * Dialog button handler held by the logout handler. It cancels the dialog and starts MainActivity
 * without the "logout" extra, unlike ListPengirimLogoutListener.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;
import android.content.Intent;

class ListPengirimMainListener implements DialogInterface.OnClickListener {

    final ListPengirim.ListPengirimLogoutHandler listHolder;

    ListPengirimMainListener(ListPengirim.ListPengirimLogoutHandler lpm) {
        super();
        listHolder = lpm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent main = new Intent(listHolder.listPengirim
                .getApplicationContext(), MainActivity.class);
        listHolder.listPengirim.startActivity(main);
    }

}
