/*
 * Dialog button handler for the receipt printer. It cancels the dialog and closes the
 * StrukTransaksi Bluetooth socket if there is one, printing any IOException. It then calls
 * onBackPressed on that activity, which runs even when the close failed.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;

import java.io.IOException;

class CloseStreamDialogListener implements DialogInterface.OnClickListener {
    final StrukTransaksi.StrukTransaksiPrinter strukTransaksiHolder;

    CloseStreamDialogListener(StrukTransaksi.StrukTransaksiPrinter sp) {
        super();
        strukTransaksiHolder = sp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (strukTransaksiHolder.transaksi.bluetoothSocket != null) {
            try {
                strukTransaksiHolder.transaksi.bluetoothSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        strukTransaksiHolder.transaksi.onBackPressed();
    }

}
