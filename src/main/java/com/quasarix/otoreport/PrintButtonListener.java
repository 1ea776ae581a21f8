/*
 * Handles the print button on the StrukTransaksi receipt screen. It saves the hargajual field into
 * the activity and clears settingMode. It then checks each prerequisite in turn: non-empty
 * strukText, a Bluetooth adapter, Bluetooth enabled, a chosen paper and a chosen printer. The
 * first missing one is handled with a toast, an enable request, selectPaper or selectPrinter, and
 * the click ends there. Only when all are present does it resolve the device, show a progress
 * dialog and run the activity on a new thread.
 */
package com.quasarix.otoreport;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.otoreport.alfapay.R;

class PrintButtonListener implements View.OnClickListener {

    final StrukTransaksi.StrukTransaksiPrinter printerHolder;

    PrintButtonListener(StrukTransaksi.StrukTransaksiPrinter printer) {
        super();
        printerHolder = printer;
    }

    @Override
    public void onClick(View v) {

        EditText hargajual = printerHolder.transaksi
                .findViewById(R.id.hargajual);

        // hargaJual and settingMode are set before any check, so both change even on the early
        // exits below.
        printerHolder.transaksi.hargaJual = hargajual.getText().toString();

        printerHolder.transaksi.settingMode = false;

        if (!printerHolder.transaksi.strukText.equals("")) {

            printerHolder.transaksi.bluetoothAdapter = BluetoothAdapter
                    .getDefaultAdapter();

            if (printerHolder.transaksi.bluetoothAdapter == null) {
                Toast.makeText(
                        printerHolder.transaksi.getApplicationContext(),
                        printerHolder.transaksi.getApplicationContext()
                                .getString(R.string.nobluetooth), Toast.LENGTH_LONG).show();
            } else {

                if (!printerHolder.transaksi.bluetoothAdapter.isEnabled()) {
                    Intent enableBt = new Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    enableBt.putExtra("idtrx", "");
                    // The result returns to the activity's onActivityResult with request code 1;
                    // this click does not carry on to printing by itself.
                    printerHolder.transaksi.startActivityForResult(enableBt,
                            1);
                } else {

                    if (printerHolder.transaksi.kertasPrinter == null
                            || printerHolder.transaksi.kertasPrinter.equals("")) {
                        printerHolder.transaksi.selectPaper();
                    } else {

                        if (printerHolder.transaksi.selectedPrinter == null
                                || printerHolder.transaksi.selectedPrinter.equals("")) {
                            printerHolder.transaksi.selectPrinter();
                        } else {

                            // the MAC address is the last 17 characters
                            String printerAddress = printerHolder.transaksi.selectedPrinter
                                    .substring(printerHolder.transaksi.selectedPrinter
                                            .length() - 17);
                            // selectedPrinter must end in a valid 17-character address such as
                            // AA:BB:CC:DD:EE:FF. A shorter string makes substring throw, and a
                            // malformed address makes getRemoteDevice throw
                            // IllegalArgumentException.
                            printerHolder.transaksi.bluetoothDevice = printerHolder.transaksi.bluetoothAdapter
                                    .getRemoteDevice(printerAddress);

                            // The dialog is indeterminate and not cancelable, so it stays up until
                            // code elsewhere dismisses it through the progressDialog field.
                            printerHolder.transaksi.progressDialog = ProgressDialog.show(
                                    printerHolder.transaksi, "Connecting...",
                                    printerHolder.transaksi.bluetoothDevice.getName()
                                            + "\n"
                                            + printerHolder.transaksi.bluetoothDevice
                                            .getAddress(), true, false);

                            // The activity is itself the Runnable, so its run() does the
                            // connection off the UI thread. It reads the bluetoothDevice and
                            // progressDialog fields, which must be assigned before start.
                            new Thread(printerHolder.transaksi).start();

                        }

                    }

                }

            }

        } else {
            Toast.makeText(
                    printerHolder.transaksi.getApplicationContext(),
                    printerHolder.transaksi.getApplicationContext()
                            .getString(R.string.gabisacetak), Toast.LENGTH_LONG).show();
        }

    }

}
