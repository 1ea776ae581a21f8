/*
 * Click handler on the end-user screen that starts MainActivity with a plain intent built from the
 * application context, adding no flags or extras.
 */
package com.quasarix.otoreport;

import android.content.Intent;
import android.view.View;

class EndUserMainClickListener implements View.OnClickListener {

    final EndUserActivity endUserActivity;

    EndUserMainClickListener(EndUserActivity eua) {
        super();
        endUserActivity = eua;
    }

    @Override
    public void onClick(View v) {
        Intent main = new Intent(
                endUserActivity.getApplicationContext(),
                MainActivity.class);
        endUserActivity.startActivity(main);
    }

}
