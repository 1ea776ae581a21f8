package com.quasarix.otoreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.otoreport.alfapay.R;

/**
 * The list of senders, with its logout and main-menu buttons.
 */
public class ListPengirim extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_utama);
        View logout = findViewById(R.id.btnLogout);
        logout.setVisibility(View.VISIBLE);
        logout.setOnClickListener(new ListPengirimLogoutHandler(this));
        findViewById(R.id.btnMain).setOnClickListener(new ListPengirimMainHandler(this));
    }

    /**
     * Asks whether to log out or only go back to the main menu.
     */
    static class ListPengirimLogoutHandler implements View.OnClickListener {

        final ListPengirim listPengirim;

        ListPengirimLogoutHandler(ListPengirim lp) {
            super();
            listPengirim = lp;
        }

        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(listPengirim).setMessage("Logout?")
                    .setPositiveButton("Logout", new ListPengirimLogoutListener(this))
                    .setNegativeButton("Menu Utama", new ListPengirimMainListener(this)).show();
        }

    }

    /**
     * Asks whether to go back to the main menu.
     */
    static class ListPengirimMainHandler implements View.OnClickListener {

        final ListPengirim listPengirim;

        ListPengirimMainHandler(ListPengirim lp) {
            super();
            listPengirim = lp;
        }

        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(listPengirim).setMessage("Kembali ke menu utama?")
                    .setPositiveButton("Ya", new ListPengirimMainClickListener(this))
                    .setNegativeButton("Tidak", null).show();
        }

    }

}
