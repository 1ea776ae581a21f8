/*
 * Handles a tapped list row on the StrukMutasi screen. It dismisses the paper dialog and takes the
 * row's text as kertasPrinter. It saves that under "kertasprinter" in the activity's prefs and
 * shows it in the kertas view. Outside setting mode it continues the setup by asking for a printer
 * when none is chosen yet.
 */
package com.quasarix.otoreport;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.otoreport.alfapay.R;

class StrukMutasiPrinterSelectListener implements AdapterView.OnItemClickListener {

    final StrukMutasi strukMutasiActivity;

    StrukMutasiPrinterSelectListener(StrukMutasi sm) {
        super();
        strukMutasiActivity = sm;
    }

    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        if (strukMutasiActivity.paperDialog != null) {
            strukMutasiActivity.paperDialog.dismiss();
        }

        // The row is cast directly, so the list must use plain TextView rows; any other row view
        // throws ClassCastException.
        TextView paper = (TextView) view;
        strukMutasiActivity.kertasPrinter = paper
                .getText().toString();

        SharedPreferences.Editor kertasedit = strukMutasiActivity.prefs.edit();

        kertasedit.putString("kertasprinter",
                strukMutasiActivity.kertasPrinter);

        kertasedit.commit();

        TextView kertas = strukMutasiActivity
                .findViewById(R.id.kertas);

        kertas.setText(strukMutasiActivity.kertasPrinter);

        if (!strukMutasiActivity.settingMode) {

            // After the assignment above, kertasPrinter is empty only when the tapped row's text
            // was empty, and then the paper dialog opens again.
            if (strukMutasiActivity.kertasPrinter == null
                    || strukMutasiActivity.kertasPrinter.equals("")) {
                strukMutasiActivity.selectPaper();
            } else {

                if (strukMutasiActivity.selectedPrinter == null
                        || strukMutasiActivity.selectedPrinter
                        .equals("")) {
                    strukMutasiActivity.selectPrinter();
                }

            }

        }

    }

}
