package com.quasarix.otoreport;

import android.content.DialogInterface;
import android.widget.TextView;

import com.otoreport.alfapay.R;

/**
 * Stores and shows the paired printer chosen from the list.
 */
class PrinterDeviceSelectListener implements DialogInterface.OnClickListener {

    final StrukMutasi strukMutasiActivity;
    final String[] printers;

    PrinterDeviceSelectListener(StrukMutasi sm, String[] rows) {
        super();
        strukMutasiActivity = sm;
        printers = rows;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        strukMutasiActivity.selectedPrinter = printers[which];
        strukMutasiActivity.prefs.edit().putString("printer", printers[which]).commit();
        ((TextView) strukMutasiActivity.findViewById(R.id.printer)).setText(printers[which]);
    }

}
