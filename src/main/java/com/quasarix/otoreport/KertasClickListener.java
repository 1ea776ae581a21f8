package com.quasarix.otoreport;

import android.view.View;

/**
 * Lets the user change the paper size, outside a print run.
 */
class KertasClickListener implements View.OnClickListener {

    final StrukMutasi strukMutasiActivity;

    KertasClickListener(StrukMutasi sm) {
        super();
        strukMutasiActivity = sm;
    }

    @Override
    public void onClick(View v) {
        strukMutasiActivity.settingMode = true;
        strukMutasiActivity.selectPaper();
    }

}
