/*
 * Checks the typed password against the "setpassword" preference. If no value is stored, the
 * stored value is empty, or the typed text differs, it shows an Error dialog. That dialog offers a
 * Cancel button (PasswordErrorCancelListener) and a retry button (PasswordRetryListener). On a
 * match this handler does nothing more.
 */
package com.quasarix.otoreport;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.quasarix.otoreport.library.GlobalVariables;
import com.otoreport.alfapay.R;

class PasswordCheckListener implements DialogInterface.OnClickListener {
    final CsoActivity csoActivity;
    final EditText passwordField;

    PasswordCheckListener(CsoActivity csa, EditText pass) {
        super();
        csoActivity = csa;
        passwordField = pass;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String password = passwordField.getText().toString();

        SharedPreferences myPrefs = PreferenceManager
                .getDefaultSharedPreferences(csoActivity.getApplicationContext());

        String usepass = myPrefs.getString("setpassword", null);

        // A missing or empty stored password always fails, whatever was typed. For example, stored
        // "1234" with typed "1234" shows no dialog, while typed "123" shows the error.
        if (usepass == null || usepass.equals("")
                || !password.equals(usepass)) {

            String gagal = csoActivity.getApplicationContext()
                    .getString(R.string.passwordsalah);

            // The dialog is built on the context from GlobalVariables.getContext() rather than on
            // csoActivity.
            AlertDialog.Builder builder = new AlertDialog.Builder(GlobalVariables.getContext());
            builder.setTitle("Error");
            builder.setMessage(gagal);
            // The positive slot holds "Cancel" and the negative slot holds the retry label; keep
            // each listener paired with its label when changing them.
            builder.setPositiveButton("Cancel",
                    new PasswordErrorCancelListener(this));

            builder.setNegativeButton(
                    csoActivity.getApplicationContext()
                            .getString(R.string.ulangi),
                    new PasswordRetryListener(this));

            builder.create().show();

        }
    }

}
