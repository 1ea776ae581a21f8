package com.quasarix.otoreport;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.iid.FirebaseInstanceId;
import com.otoreport.alfapay.R;
import com.quasarix.otoreport.library.ServerTask;

import java.util.HashMap;

/**
 * Registration of a new member.
 */
public class PendaftaranActivity extends Activity {

    String regId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pendaftaran);
        regId = PreferenceManager.getDefaultSharedPreferences(this).getString("regID", "");
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new RegIdTokenListener(this));
        findViewById(R.id.btnKirim).setOnClickListener(new PendaftaranSubmitListener(this));
        findViewById(R.id.btnMain).setOnClickListener(new PendaftaranMainClickListener(this));
        findViewById(R.id.root).setOnTouchListener(new PendaftaranTouchListener(this));
    }

    void NetAsync(View view) {
        HashMap<String, String> fields = new HashMap<String, String>();
        fields.put("nama", ((EditText) findViewById(R.id.daftarNama)).getText().toString());
        fields.put("alamat", ((EditText) findViewById(R.id.daftarAlamat)).getText().toString());
        fields.put("hp", ((EditText) findViewById(R.id.daftarHP)).getText().toString());
        fields.put("upline", ((EditText) findViewById(R.id.daftarUpline)).getText().toString());
        fields.put("regid", regId);
        new ServerTask(this, "daftar", fields, new PendaftaranReplyListener(this)).execute();
    }

}
