package com.quasarix.otoreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.otoreport.alfapay.R;

import java.util.ArrayList;

/**
 * What the receipt screens share: the paper and the printer, and the lists to choose them from.
 */
public abstract class StrukMutasi extends Activity {

    SharedPreferences prefs;
    String kertasPrinter;
    // the paired printer as "name\nMAC"
    String selectedPrinter;
    // true while a setting is only changed, false during a print run
    boolean settingMode;
    AlertDialog paperDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.struk);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        kertasPrinter = prefs.getString("kertasprinter", "");
        selectedPrinter = prefs.getString("printer", "");
        TextView kertas = findViewById(R.id.kertas);
        kertas.setText(kertasPrinter);
        kertas.setOnClickListener(new KertasClickListener(this));
        ((TextView) findViewById(R.id.printer)).setText(selectedPrinter);
    }

    // a dialog of the rows of an array resource; a tapped row goes to the listener
    AlertDialog showList(int rows, AdapterView.OnItemClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(rows, null)
                .setNegativeButton("Close", null).show();
        dialog.getListView().setOnItemClickListener(listener);
        return dialog;
    }

    void selectPaper() {
        paperDialog = showList(R.array.kertas, new StrukMutasiPrinterSelectListener(this));
    }

    void selectPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            Toast.makeText(this, R.string.nobluetooth, Toast.LENGTH_LONG).show();
            return;
        }
        ArrayList<String> printers = new ArrayList<String>();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            printers.add(device.getName() + "\n" + device.getAddress());
        }
        String[] rows = printers.toArray(new String[0]);
        new AlertDialog.Builder(this).setTitle("Printer")
                .setItems(rows, new PrinterDeviceSelectListener(this, rows)).show();
    }

}
