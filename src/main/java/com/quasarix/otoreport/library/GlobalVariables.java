package com.quasarix.otoreport.library;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for code that has no activity at hand.
 */
public class GlobalVariables extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

}
