/*
 * Adds a typed chat message to the CSO chat screen and sends it. On click it hides the keyboard
 * and reads the textchat field. If the text is non-empty, it stores the text on the activity,
 * appends a local row to csoActivity.chatList, refreshes chatAdapter and starts the activity's
 * NetAsync call. An empty field only shows a short toast.
 */
package com.quasarix.otoreport;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.otoreport.alfapay.R;

import java.util.HashMap;

class ChatSendClickListener implements View.OnClickListener {

    final CsoActivity csoActivity;

    ChatSendClickListener(CsoActivity csa) {
        super();
        csoActivity = csa;
    }

    @Override
    public void onClick(View v) {

        // The window token comes from the decor root view, so the keyboard closes whichever view
        // currently has focus.
        InputMethodManager imm = (InputMethodManager) csoActivity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(csoActivity.getWindow()
                        .getDecorView().getRootView().getWindowToken(),
                0);

        EditText pesan = csoActivity
                .findViewById(R.id.textchat);

        String text = pesan.getText().toString();

        if (text.length() > 0) {

            // The text goes onto the activity before the field is cleared below; the local text
            // string keeps its value after setText("").
            csoActivity.outgoingMessage = text;
            HashMap<String, String> map = new HashMap<String, String>();

            pesan.setText("");

            // The row uses fixed placeholder values ("0" ids, status "0", jenis "inbox") and a
            // resource string for tgl, so the message shows in the list before NetAsync starts.
            map.put("iddata", "0");
            map.put("kode", "0");
            map.put("tgl",
                    csoActivity
                            .getApplicationContext()
                            .getString(R.string.barusaja));
            map.put("pesan", text);
            map.put("jenis", "inbox");
            map.put("status", "0");

            csoActivity.chatList.add(map);

            // The adapter must be notified after the add, or the list view keeps showing the old
            // rows.
            csoActivity.chatAdapter.notifyDataSetChanged();
            csoActivity
                    .NetAsync(csoActivity.chatView);

        } else {
            Toast.makeText(
                    csoActivity.getApplicationContext(),
                    R.string.semuawajibdiisi,
                    Toast.LENGTH_SHORT).show();
        }
    }

}
