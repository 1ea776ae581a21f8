/*
 * OK-button handler for the alert dialog raised by HistoryTrxAlertReceiver; clicking it only
 * cancels the dialog.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;

class HistoryAlertCancelListener implements DialogInterface.OnClickListener {

    final HistoryTrxAlertReceiver receiver;

    HistoryAlertCancelListener(HistoryTrxAlertReceiver htr) {
        super();
        receiver = htr;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
