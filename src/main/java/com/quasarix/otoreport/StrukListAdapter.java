package com.quasarix.otoreport;

import android.widget.SimpleAdapter;

import com.otoreport.alfapay.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows each found receipt's date, destination and transaction id.
 */
class StrukListAdapter extends SimpleAdapter {

    StrukListAdapter(StrukActivity sa, ArrayList<HashMap<String, String>> strukList) {
        super(sa, strukList, R.layout.struk_row, new String[]{"tgl", "tujuan", "idtrx"},
                new int[]{R.id.tgl, R.id.tujuan, R.id.idtrx});
    }

}
