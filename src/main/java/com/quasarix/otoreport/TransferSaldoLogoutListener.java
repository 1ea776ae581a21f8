/*
 * Logs out from the transfer activity held directly. It dismisses the dialog and sets the
 * session's login flag to false. It then restarts MainActivity as the root of a new task, with
 * extra "keluar" set to true, and finishes the transfer activity.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;
import android.content.Intent;

class TransferSaldoLogoutListener implements DialogInterface.OnClickListener {

    final TransferSaldoActivity transferActivity;

    TransferSaldoLogoutListener(TransferSaldoActivity tsa) {
        super();
        transferActivity = tsa;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        transferActivity.session.setLogin(false);
        // makeRestartActivityTask already sets NEW_TASK and CLEAR_TASK, so the old task's
        // activities are cleared; the flags added below are ORed on top.
        Intent mustRestart = Intent
                .makeRestartActivityTask(new Intent(
                        transferActivity
                                .getApplicationContext(),
                        MainActivity.class)
                        .getComponent());
        mustRestart
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mustRestart
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mustRestart.putExtra("keluar", true);
        transferActivity
                .startActivity(mustRestart);
        // Finishing after startActivity closes the transfer screen even if it was not removed with
        // the old task.
        transferActivity.finish();

    }

}
