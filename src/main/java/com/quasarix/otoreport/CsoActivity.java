package com.quasarix.otoreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.otoreport.alfapay.R;
import com.quasarix.otoreport.library.ServerTask;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Chat with customer service, behind the password when one is set.
 */
public class CsoActivity extends Activity {

    String outgoingMessage;
    final ArrayList<HashMap<String, String>> chatList = new ArrayList<HashMap<String, String>>();
    SimpleAdapter chatAdapter;
    ListView chatView;
    AsyncTask<Void, Void, JSONObject> netTask;
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cso);
        chatView = findViewById(R.id.chatView);
        chatAdapter = new SimpleAdapter(this, chatList, android.R.layout.simple_list_item_2,
                new String[]{"pesan", "tgl"}, new int[]{android.R.id.text1, android.R.id.text2});
        chatView.setAdapter(chatAdapter);
        findViewById(R.id.btnKirim).setOnClickListener(new ChatSendClickListener(this));
        findViewById(R.id.btnMain).setOnClickListener(new CsoBackClickListener(this));
        findViewById(R.id.root).setOnTouchListener(new CsoTouchListener(this));
        if (!PreferenceManager.getDefaultSharedPreferences(this)
                .getString("setpassword", "").equals("")) {
            askPassword();
        }
    }

    void askPassword() {
        EditText pass = new EditText(this);
        pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this).setTitle("Password").setView(pass).setCancelable(false)
                .setPositiveButton("OK", new PasswordCheckListener(this, pass)).show();
    }

    void NetAsync(View view) {
        HashMap<String, String> fields = new HashMap<String, String>();
        fields.put("pesan", outgoingMessage);
        netTask = new ServerTask(this, "chat", fields, new ChatReplyListener(this)).execute();
    }

}
