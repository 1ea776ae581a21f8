package com.quasarix.otoreport;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.otoreport.alfapay.R;

/**
 * Prints a transaction's receipt with the admin fee, which it asks before each print.
 */
public class StrukTransaksi2 extends StrukTransaksi {

    AlertDialog adminDialog;
    String adminPpob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adminPpob = prefs.getString("adminppob", "");
        AdminPpobClickListener askAdmin = new AdminPpobClickListener(this);
        TextView adminppob = findViewById(R.id.adminppob);
        adminppob.setText(adminPpob);
        adminppob.setVisibility(View.VISIBLE);
        adminppob.setOnClickListener(askAdmin);
        findViewById(R.id.btnPrint).setOnClickListener(askAdmin);
    }

    void selectAdmin() {
        adminDialog = showList(R.array.adminppob, new StrukTransaksi2AdminSelectListener(this));
        adminDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setOnClickListener(new StrukTransaksi2DismissListener(this));
    }

    void continuePrinting() {
        new PrintButtonListener(new StrukTransaksiPrinter(this))
                .onClick(findViewById(R.id.btnPrint));
    }

    @Override
    String body() {
        return strukText + "\nAdmin: " + adminPpob;
    }

}
