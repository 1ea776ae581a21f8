/*
 * Dialog button handler that calls retry() on the transferActivity reached through the given
 * TransferSaldoDialogHolder.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;

class DialogRetryListener implements DialogInterface.OnClickListener {

    final TransferSaldoDialogHolder transferHolder;

    DialogRetryListener(TransferSaldoDialogHolder tdh) {
        super();
        transferHolder = tdh;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        transferHolder.transferActivity.retry();

    }

}
