/*
 * Touch listener that hides the registration activity's soft keyboard on any touch of its view,
 * using the window token of the decor root.
 */
package com.quasarix.otoreport;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class PendaftaranTouchListener implements View.OnTouchListener {
    final PendaftaranActivity pendaftaranActivity;

    PendaftaranTouchListener(
            PendaftaranActivity pa) {
        super();
        pendaftaranActivity = pa;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) pendaftaranActivity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pendaftaranActivity.getWindow()
                        .getDecorView().getRootView().getWindowToken(),
                0);

        // Returning false leaves the event for the touched view's own handling, so taps on buttons
        // still register.
        return false;
    }

}
