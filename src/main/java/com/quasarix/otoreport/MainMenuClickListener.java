package com.quasarix.otoreport;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the screen of the tapped main-menu entry.
 */
class MainMenuClickListener implements AdapterView.OnItemClickListener {

    final MainActivity mainActivity;

    MainMenuClickListener(MainActivity ma) {
        super();
        mainActivity = ma;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mainActivity.startActivity(new Intent(mainActivity, MainActivity.SCREENS[position]));
    }

}
