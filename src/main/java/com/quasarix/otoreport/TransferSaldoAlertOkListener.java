package com.quasarix.otoreport;

import android.content.DialogInterface;

/**
 * OK button of the alert dialog that TransferSaldoAlertReceiver shows.
 */
class TransferSaldoAlertOkListener implements DialogInterface.OnClickListener {

    final TransferSaldoAlertReceiver receiver;

    TransferSaldoAlertOkListener(TransferSaldoAlertReceiver ar) {
        super();
        receiver = ar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
