/*
 * Dialog button handler for the history screen. It cancels the dialog first, then starts
 * MainActivity through the history activity reached via the HistoryTrxClickHandler. It uses a
 * plain intent built from the application context, with no flags or extras.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;
import android.content.Intent;

class HistoryMainClickListener implements DialogInterface.OnClickListener {

    final HistoryTrxActivity.HistoryTrxClickHandler historyHolder;

    HistoryMainClickListener(HistoryTrxActivity.HistoryTrxClickHandler historyTrxClickHandler) {
        super();
        historyHolder = historyTrxClickHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent main = new Intent(
                historyHolder.historyActivity
                        .getApplicationContext(),
                MainActivity.class);
        historyHolder.historyActivity
                .startActivity(main);
    }

}
