/*
 * Dialog button handler that cancels the dialog and starts MainActivity with the boolean extra
 * "logout" set to true. That extra is the only difference from ListPengirimMainListener.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;
import android.content.Intent;

class ListPengirimLogoutListener implements DialogInterface.OnClickListener {
    final ListPengirim.ListPengirimLogoutHandler listHolder;

    ListPengirimLogoutListener(ListPengirim.ListPengirimLogoutHandler lpm) {
        super();
        listHolder = lpm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent main = new Intent(listHolder.listPengirim.getApplicationContext(),
                MainActivity.class);
        main.putExtra("logout", true);
        listHolder.listPengirim.startActivity(main);
    }

}
