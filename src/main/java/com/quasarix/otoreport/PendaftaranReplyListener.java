package com.quasarix.otoreport;

import android.widget.Toast;

import com.quasarix.otoreport.library.ServerTask;

import org.json.JSONObject;

/**
 * Shows the server's answer to a registration.
 */
class PendaftaranReplyListener implements ServerTask.ReplyListener {

    final PendaftaranActivity pendaftaranActivity;

    PendaftaranReplyListener(PendaftaranActivity pa) {
        super();
        pendaftaranActivity = pa;
    }

    @Override
    public void onReply(JSONObject reply, Exception error) {
        Toast.makeText(pendaftaranActivity, ServerTask.message(reply, error),
                Toast.LENGTH_LONG).show();
    }

}
