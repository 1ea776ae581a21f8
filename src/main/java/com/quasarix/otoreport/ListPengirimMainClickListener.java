/*
 * Dialog button handler, held by ListPengirimMainHandler, that cancels the dialog and returns to
 * MainActivity. It uses the ListPengirim activity's application context and sets no flags or
 * extras.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;
import android.content.Intent;

class ListPengirimMainClickListener implements DialogInterface.OnClickListener {

    final ListPengirim.ListPengirimMainHandler listHolder;

    ListPengirimMainClickListener(ListPengirim.ListPengirimMainHandler lpm) {
        super();
        listHolder = lpm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent main = new Intent(
                listHolder.listPengirim
                        .getApplicationContext(),
                MainActivity.class);
        listHolder.listPengirim.startActivity(main);
    }

}
