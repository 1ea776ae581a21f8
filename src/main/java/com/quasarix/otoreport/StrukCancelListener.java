/*
 * Dialog button handler created by the receipt screen's click handler. A click only cancels the
 * dialog and changes nothing on the StrukActivity.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;

class StrukCancelListener implements DialogInterface.OnClickListener {

    final StrukActivity.StrukActivityClickHandler strukHolder;

    StrukCancelListener(StrukActivity.StrukActivityClickHandler strukActivityClickHandler) {
        super();
        strukHolder = strukActivityClickHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
