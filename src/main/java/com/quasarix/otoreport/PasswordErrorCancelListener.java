package com.quasarix.otoreport;

import android.content.DialogInterface;

/**
 * Gives up after a wrong password and leaves the chat screen.
 */
class PasswordErrorCancelListener implements DialogInterface.OnClickListener {

    final PasswordCheckListener checkListener;

    PasswordErrorCancelListener(PasswordCheckListener pcl) {
        super();
        checkListener = pcl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        checkListener.csoActivity.finish();
    }

}
