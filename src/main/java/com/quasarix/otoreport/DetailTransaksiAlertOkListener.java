package com.quasarix.otoreport;

import android.content.DialogInterface;

/**
 * OK button of the alert dialog that DetailTransaksiAlertReceiver shows.
 */
class DetailTransaksiAlertOkListener implements DialogInterface.OnClickListener {

    final DetailTransaksiAlertReceiver receiver;

    DetailTransaksiAlertOkListener(DetailTransaksiAlertReceiver ar) {
        super();
        receiver = ar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
