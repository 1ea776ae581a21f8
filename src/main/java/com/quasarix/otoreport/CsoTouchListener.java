/*
 * Touch listener that hides the CSO activity's soft keyboard on any touch of the view it is
 * attached to, using the decor root's window token.
 */
package com.quasarix.otoreport;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CsoTouchListener implements View.OnTouchListener {
    final CsoActivity csoActivity;

    CsoTouchListener(CsoActivity csa) {
        super();
        csoActivity = csa;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) csoActivity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(csoActivity.getWindow()
                        .getDecorView().getRootView().getWindowToken(),
                0);

        // Returning false leaves the event unconsumed, so the touched view still handles its own
        // clicks and scrolling.
        return false;
    }

}
