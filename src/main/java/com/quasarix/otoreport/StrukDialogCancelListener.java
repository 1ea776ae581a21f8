/*
 * Dialog button handler from the receipt screen's click handler that cancels the dialog and leaves
 * the StrukActivity untouched.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;

class StrukDialogCancelListener implements DialogInterface.OnClickListener {

    final StrukActivity.StrukActivityClickHandler strukHolder;

    StrukDialogCancelListener(StrukActivity.StrukActivityClickHandler strukActivityClickHandler) {
        super();
        strukHolder = strukActivityClickHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();

    }

}
