package com.quasarix.otoreport;

import android.widget.Toast;

import com.quasarix.otoreport.library.ServerTask;

import org.json.JSONObject;

/**
 * Puts the server's messages in the chat list in place of the local rows.
 */
class ChatReplyListener implements ServerTask.ReplyListener {

    final CsoActivity csoActivity;

    ChatReplyListener(CsoActivity csa) {
        super();
        csoActivity = csa;
    }

    @Override
    public void onReply(JSONObject reply, Exception error) {
        if (reply == null || reply.optInt("sukses") != 1) {
            Toast.makeText(csoActivity, ServerTask.message(reply, error), Toast.LENGTH_LONG).show();
            return;
        }
        csoActivity.chatList.clear();
        csoActivity.chatList.addAll(ServerTask.rows(reply));
        csoActivity.chatAdapter.notifyDataSetChanged();
    }

}
