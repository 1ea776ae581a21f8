/*
 * Dialog button handler that cancels the dialog and closes the StrukTransaksi Bluetooth socket if
 * there is one, printing any IOException. Unlike CloseStreamDialogListener, it stays on the
 * current screen.
 */
package com.quasarix.otoreport;

import android.content.DialogInterface;

import java.io.IOException;

class StrukCloseStreamListener implements DialogInterface.OnClickListener {
    final StrukTransaksi.StrukTransaksiStreamHolder strukTransaksiStreamHolder;

    StrukCloseStreamListener(StrukTransaksi.StrukTransaksiStreamHolder sh) {
        super();
        strukTransaksiStreamHolder = sh;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (strukTransaksiStreamHolder.transaksi.bluetoothSocket != null) {
            try {
                strukTransaksiStreamHolder.transaksi.bluetoothSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

}
