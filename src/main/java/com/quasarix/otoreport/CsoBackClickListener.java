/*
 * Leaves the CSO screen. It cancels the running network task if there is one, then clears the
 * activity's handler queue and starts MainActivity.
 */
package com.quasarix.otoreport;

import android.content.Intent;
import android.view.View;

class CsoBackClickListener implements View.OnClickListener {

    final CsoActivity csoActivity;

    CsoBackClickListener(CsoActivity csa) {
        super();
        csoActivity = csa;
    }

    @Override
    public void onClick(View v) {

        if (csoActivity.netTask != null) {
            csoActivity.netTask.cancel(true);
        }

        // Passing null removes every queued callback and message, so nothing scheduled earlier
        // fires after the screen is left.
        csoActivity.handler.removeCallbacksAndMessages(null);

        Intent main = new Intent(
                csoActivity.getApplicationContext(),
                MainActivity.class);
        csoActivity.startActivity(main);
    }

}
