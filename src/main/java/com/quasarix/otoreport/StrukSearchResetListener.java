/*
 * Resets the search on StrukActivity. It clears the hasilpencarian text, shows the
 * layoutFormCetakStruk2 form and hides btnCancel. It then binds the list view to a new empty
 * strukList through a new StrukListAdapter.
 */
package com.quasarix.otoreport;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.otoreport.alfapay.R;

import java.util.ArrayList;
import java.util.HashMap;

class StrukSearchResetListener implements View.OnClickListener {

    final StrukActivity.StrukActivityClickHandler strukHolder;

    StrukSearchResetListener(StrukActivity.StrukActivityClickHandler strukActivityClickHandler) {
        super();
        strukHolder = strukActivityClickHandler;
    }

    @Override
    public void onClick(View v) {
        TextView hasilpencarian = strukHolder.strukActivity
                .findViewById(R.id.hasilpencarian);

        hasilpencarian.setText("");

        LinearLayout formcetak = strukHolder.strukActivity
                .findViewById(R.id.layoutFormCetakStruk2);

        Button cancelserver = strukHolder.strukActivity
                .findViewById(R.id.btnCancel);

        formcetak.setVisibility(View.VISIBLE);

        cancelserver.setVisibility(View.GONE);

        // The list view is looked up again and stored on the activity so the new adapter is set on
        // the current view.
        strukHolder.strukActivity.listView = strukHolder.strukActivity
                .findViewById(R.id.list);

        // A new list and adapter replace the old ones instead of clearing them, so any other
        // reference to the previous strukList keeps its rows. The activity fields point at the new
        // objects from here on.
        strukHolder.strukActivity.strukList = new ArrayList<HashMap<String, String>>();

        strukHolder.strukActivity.strukAdapter = new StrukListAdapter(
                strukHolder.strukActivity,
                strukHolder.strukActivity.strukList);

        strukHolder.strukActivity.strukAdapter.notifyDataSetChanged();


        strukHolder.strukActivity.listView
                .setAdapter(strukHolder.strukActivity.strukAdapter);
    }

}
