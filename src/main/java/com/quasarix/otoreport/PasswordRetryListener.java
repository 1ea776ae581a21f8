package com.quasarix.otoreport;

import android.content.DialogInterface;

/**
 * Asks for the password again after a wrong one.
 */
class PasswordRetryListener implements DialogInterface.OnClickListener {

    final PasswordCheckListener checkListener;

    PasswordRetryListener(PasswordCheckListener pcl) {
        super();
        checkListener = pcl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        checkListener.csoActivity.askPassword();
    }

}
