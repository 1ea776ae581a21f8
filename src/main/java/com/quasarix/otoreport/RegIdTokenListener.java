/*
 * Receives the Firebase instance ID result for the registration screen. On success it stores the
 * token in pendaftaranActivity.regId and saves it under "regID" in the default shared preferences.
 * A failed task returns early and changes neither.
 */
package com.quasarix.otoreport;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class RegIdTokenListener implements
        OnCompleteListener<InstanceIdResult> {
    final PendaftaranActivity pendaftaranActivity;

    RegIdTokenListener(PendaftaranActivity pa) {
        super();
        pendaftaranActivity = pa;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            return;
        }

        pendaftaranActivity.regId = task.getResult()
                .getToken();

        SharedPreferences myPrefs = PreferenceManager
                .getDefaultSharedPreferences(pendaftaranActivity
                        .getApplicationContext());

        SharedPreferences.Editor edit = myPrefs.edit();

        edit.putString("regID",
                pendaftaranActivity.regId);

        // commit writes synchronously on the callback's thread, so the value is on disk when this
        // method returns.
        edit.commit();

    }

}
