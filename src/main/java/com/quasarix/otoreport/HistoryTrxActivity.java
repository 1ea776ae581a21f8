package com.quasarix.otoreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.otoreport.alfapay.R;

/**
 * Transaction history; shows the server's alerts while it runs.
 */
public class HistoryTrxActivity extends Activity {

    HistoryTrxAlertReceiver alertReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_utama);
        findViewById(R.id.btnMain).setOnClickListener(new HistoryTrxClickHandler(this));
        alertReceiver = new HistoryTrxAlertReceiver(this);
        registerReceiver(alertReceiver, new IntentFilter(getPackageName() + ".updsts"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(alertReceiver);
        super.onDestroy();
    }

    /**
     * Asks whether to go back to the main menu.
     */
    static class HistoryTrxClickHandler implements View.OnClickListener {

        final HistoryTrxActivity historyActivity;

        HistoryTrxClickHandler(HistoryTrxActivity hta) {
            super();
            historyActivity = hta;
        }

        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(historyActivity).setMessage("Kembali ke menu utama?")
                    .setPositiveButton("Ya", new HistoryMainClickListener(this))
                    .setNegativeButton("Tidak", new HistoryCancelListener(this)).show();
        }

    }

}
