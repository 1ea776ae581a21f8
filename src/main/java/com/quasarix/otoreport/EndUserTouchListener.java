/*
 * Touch listener that hides the end-user activity's soft keyboard on any touch of its view, using
 * the window token of the decor root view.
 */
package com.quasarix.otoreport;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EndUserTouchListener implements View.OnTouchListener {
    final EndUserActivity endUserActivity;

    EndUserTouchListener(EndUserActivity eua) {
        super();
        endUserActivity = eua;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) endUserActivity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(endUserActivity.getWindow()
                        .getDecorView().getRootView().getWindowToken(),
                0);

        // Returning false lets the touched view still receive the event for its normal clicks and
        // scrolling.
        return false;
    }

}
