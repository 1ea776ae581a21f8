/*
 * Handles a tapped row in the StrukTransaksi2 admin list. It dismisses the admin dialog and stores
 * the row's text as adminPpob. It saves that under "adminppob" in the activity's prefs and shows
 * it in the adminppob view. Unless settingMode is on, it resumes printing.
 */
package com.quasarix.otoreport;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.otoreport.alfapay.R;

class StrukTransaksi2AdminSelectListener implements AdapterView.OnItemClickListener {

    final StrukTransaksi2 strukTransaksi2Activity;

    StrukTransaksi2AdminSelectListener(StrukTransaksi2 strukTransaksi2) {
        super();
        strukTransaksi2Activity = strukTransaksi2;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        if (strukTransaksi2Activity.adminDialog != null) {
            strukTransaksi2Activity.adminDialog.dismiss();
        }

        // The row is cast straight to TextView, so the list must use plain TextView rows; another
        // row type throws ClassCastException.
        TextView admin = (TextView) view;
        strukTransaksi2Activity.adminPpob = admin
                .getText().toString();

        SharedPreferences.Editor adminppobedit = strukTransaksi2Activity.prefs.edit();

        adminppobedit.putString("adminppob",
                strukTransaksi2Activity.adminPpob);

        adminppobedit.commit();

        TextView adminppob = strukTransaksi2Activity
                .findViewById(R.id.adminppob);

        adminppob.setText(strukTransaksi2Activity.adminPpob);


        // In setting mode the choice is only saved; otherwise continuePrinting runs at once and
        // uses the new value.
        if (!strukTransaksi2Activity.settingMode) {
            strukTransaksi2Activity.continuePrinting();
        }

    }

}
