/*
 * Click handler that dismisses the StrukTransaksi2 admin dialog; adminDialog must already be
 * assigned when the click arrives.
 */
package com.quasarix.otoreport;

import android.view.View;

class StrukTransaksi2DismissListener implements View.OnClickListener {

    final StrukTransaksi2 strukTransaksi2Activity;

    StrukTransaksi2DismissListener(StrukTransaksi2 strukTransaksi2) {
        super();
        strukTransaksi2Activity = strukTransaksi2;
    }

    @Override
    public void onClick(View v) {
        strukTransaksi2Activity.adminDialog.dismiss();
    }

}
