package com.quasarix.otoreport;

import android.app.Activity;
import android.os.Bundle;

import com.otoreport.alfapay.R;

/**
 * The end-user screen.
 */
public class EndUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_utama);
        findViewById(R.id.btnMain).setOnClickListener(new EndUserMainClickListener(this));
        findViewById(R.id.root).setOnTouchListener(new EndUserTouchListener(this));
    }

}
