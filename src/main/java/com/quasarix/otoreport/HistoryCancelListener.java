/*
 * Dialog button handler for the history screen's click handler. A click only cancels the dialog
 * and leaves the history activity as it was.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;

class HistoryCancelListener implements DialogInterface.OnClickListener {

    final HistoryTrxActivity.HistoryTrxClickHandler historyHolder;

    HistoryCancelListener(HistoryTrxActivity.HistoryTrxClickHandler historyTrxClickHandler) {
        super();
        historyHolder = historyTrxClickHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
