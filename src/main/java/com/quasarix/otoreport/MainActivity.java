package com.quasarix.otoreport;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.otoreport.alfapay.R;
import com.quasarix.otoreport.library.SessionManager;

/**
 * The launcher: the main menu, with one entry for each screen.
 */
public class MainActivity extends Activity {

    // in the order of the mainmenu array
    static final Class<?>[] SCREENS = {CsoActivity.class, PendaftaranActivity.class,
            TransferSaldoActivity.class, HistoryTrxActivity.class, DetailTransaksi.class,
            ListPengirim.class, EndUserActivity.class, StrukActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("logout", false)) {
            new SessionManager(this).setLogin(false);
        }
        if (getIntent().getBooleanExtra("keluar", false)) {
            finish();
            return;
        }
        setContentView(R.layout.main);
        ListView mainmenu = findViewById(R.id.mainmenu);
        mainmenu.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.mainmenu)));
        mainmenu.setOnItemClickListener(new MainMenuClickListener(this));
    }

}
