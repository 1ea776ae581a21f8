/*
 * Click handler on the registration screen that starts MainActivity from the application context,
 * with no flags or extras.
 */
package com.quasarix.otoreport;

import android.content.Intent;
import android.view.View;

class PendaftaranMainClickListener implements View.OnClickListener {

    final PendaftaranActivity pendaftaranActivity;

    PendaftaranMainClickListener(PendaftaranActivity pa) {
        super();
        pendaftaranActivity = pa;
    }

    @Override
    public void onClick(View v) {
        Intent mainmenu = new Intent(
                pendaftaranActivity
                        .getApplicationContext(),
                MainActivity.class);
        pendaftaranActivity.startActivity(mainmenu);
    }

}
