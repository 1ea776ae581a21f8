package com.quasarix.otoreport;

import android.app.AlertDialog;

import com.quasarix.otoreport.library.ServerTask;

import org.json.JSONObject;

/**
 * Shows the server's answer to a transfer; when the server could not be reached, offers a retry
 * or a logout.
 */
class TransferSaldoDialogHolder implements ServerTask.ReplyListener {

    final TransferSaldoActivity transferActivity;

    TransferSaldoDialogHolder(TransferSaldoActivity tsa) {
        super();
        transferActivity = tsa;
    }

    @Override
    public void onReply(JSONObject reply, Exception error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(transferActivity)
                .setTitle("Transfer Saldo").setMessage(ServerTask.message(reply, error));
        if (reply == null) {
            builder.setPositiveButton("Retry", new DialogRetryListener(this))
                    .setNegativeButton("Logout", new LogoutDialogListener(this));
        } else {
            builder.setPositiveButton("OK", null);
        }
        builder.show();
    }

}
