/*
 * Logs out from the transfer screen. It dismisses the dialog and sets the session's login flag to
 * false. It then restarts MainActivity as the root of a new task, with extra "keluar" set to true,
 * and finishes the transfer activity.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;
import android.content.Intent;

class LogoutDialogListener implements DialogInterface.OnClickListener {

    final TransferSaldoDialogHolder transferHolder;

    LogoutDialogListener(TransferSaldoDialogHolder tdh) {
        super();
        transferHolder = tdh;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        transferHolder.transferActivity.session.setLogin(false);
        // makeRestartActivityTask returns a launcher intent that already has NEW_TASK and
        // CLEAR_TASK set, so the old task's activities are cleared; the flags below are added on
        // top.
        Intent mustRestart = Intent
                .makeRestartActivityTask(new Intent(
                        transferHolder.transferActivity
                                .getApplicationContext(),
                        MainActivity.class)
                        .getComponent());
        mustRestart
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mustRestart
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mustRestart.putExtra("keluar", true);
        transferHolder.transferActivity
                .startActivity(mustRestart);
        // Finishing after startActivity closes the transfer screen even if it was not cleared with
        // the old task.
        transferHolder.transferActivity.finish();
    }

}
