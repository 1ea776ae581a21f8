package com.quasarix.otoreport;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.otoreport.alfapay.R;

/**
 * Checks the transfer form and sends it.
 */
class TransferSaldoSendListener implements View.OnClickListener {

    final TransferSaldoActivity transferActivity;

    TransferSaldoSendListener(TransferSaldoActivity tsa) {
        super();
        transferActivity = tsa;
    }

    @Override
    public void onClick(View v) {
        String tujuan = ((EditText) transferActivity.findViewById(R.id.tujuan)).getText().toString();
        String jumlah = ((EditText) transferActivity.findViewById(R.id.jumlah)).getText().toString();
        if (tujuan.equals("") || jumlah.equals("")) {
            Toast.makeText(transferActivity, R.string.semuawajibdiisi, Toast.LENGTH_SHORT).show();
        } else {
            transferActivity.transfer.put("tujuan", tujuan);
            transferActivity.transfer.put("jumlah", jumlah);
            transferActivity.send();
        }
    }

}
