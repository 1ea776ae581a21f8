package com.quasarix.otoreport.library;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Keeps the login state in the preferences.
 */
public class SessionManager {

    final Context context;

    public SessionManager(Context c) {
        super();
        context = c;
    }

    public void setLogin(boolean isLoggedIn) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("login", isLoggedIn).commit();
    }

}
