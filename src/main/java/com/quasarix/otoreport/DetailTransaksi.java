package com.quasarix.otoreport;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * Transaction detail; shows the server's alerts while it runs.
 */
public class DetailTransaksi extends Activity {

    DetailTransaksiAlertReceiver alertReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertReceiver = new DetailTransaksiAlertReceiver(this);
        registerReceiver(alertReceiver, new IntentFilter(getPackageName() + ".updsts"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(alertReceiver);
        super.onDestroy();
    }

}
