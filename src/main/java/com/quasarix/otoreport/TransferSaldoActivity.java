package com.quasarix.otoreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.otoreport.alfapay.R;
import com.quasarix.otoreport.library.ServerTask;
import com.quasarix.otoreport.library.SessionManager;

import java.util.HashMap;

/**
 * Transfer of balance to another member.
 */
public class TransferSaldoActivity extends Activity {

    SessionManager session;
    boolean isActive;
    TransferSaldoAlertReceiver alertReceiver;
    // the fields of the last transfer sent, which retry() sends again
    final HashMap<String, String> transfer = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer);
        session = new SessionManager(this);
        findViewById(R.id.btnKirim).setOnClickListener(new TransferSaldoSendListener(this));
        alertReceiver = new TransferSaldoAlertReceiver(this);
        registerReceiver(alertReceiver, new IntentFilter(getPackageName() + ".updsts"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        isActive = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(alertReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "Logout");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new AlertDialog.Builder(this).setTitle("Logout").setMessage("Keluar dari aplikasi?")
                .setPositiveButton("Ya", new TransferSaldoLogoutListener(this))
                .setNegativeButton("Tidak", null).show();
        return true;
    }

    void send() {
        new ServerTask(this, "transfer", transfer, new TransferSaldoDialogHolder(this)).execute();
    }

    void retry() {
        send();
    }

}
