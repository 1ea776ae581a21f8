package com.quasarix.otoreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.otoreport.alfapay.R;
import com.quasarix.otoreport.library.ServerTask;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Finds the receipts of past transactions by destination, to print one of them.
 */
public class StrukActivity extends Activity {

    ListView listView;
    ArrayList<HashMap<String, String>> strukList = new ArrayList<HashMap<String, String>>();
    StrukListAdapter strukAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.struk_cari);
        StrukActivityClickHandler handler = new StrukActivityClickHandler(this);
        strukAdapter = new StrukListAdapter(this, strukList);
        listView = findViewById(R.id.list);
        listView.setAdapter(strukAdapter);
        listView.setOnItemClickListener(handler);
        findViewById(R.id.btnCari).setOnClickListener(handler);
        findViewById(R.id.btnCancel).setOnClickListener(new StrukSearchResetListener(handler));
    }

    /**
     * Searches the receipts, shows what was found, and asks which receipt to print for a row.
     */
    static class StrukActivityClickHandler implements View.OnClickListener,
            AdapterView.OnItemClickListener, ServerTask.ReplyListener {

        final StrukActivity strukActivity;

        StrukActivityClickHandler(StrukActivity sa) {
            super();
            strukActivity = sa;
        }

        @Override
        public void onClick(View v) {
            String cari = ((EditText) strukActivity.findViewById(R.id.cari)).getText().toString();
            if (cari.equals("")) {
                new AlertDialog.Builder(strukActivity).setMessage(R.string.semuawajibdiisi)
                        .setNegativeButton("Cancel", new StrukCancelListener(this)).show();
                return;
            }
            HashMap<String, String> fields = new HashMap<String, String>();
            fields.put("cari", cari);
            new ServerTask(strukActivity, "struk", fields, this).execute();
        }

        @Override
        public void onReply(JSONObject reply, Exception error) {
            if (reply == null || reply.optInt("sukses") != 1) {
                Toast.makeText(strukActivity, ServerTask.message(reply, error),
                        Toast.LENGTH_LONG).show();
                return;
            }
            strukActivity.strukList.clear();
            strukActivity.strukList.addAll(ServerTask.rows(reply));
            strukActivity.strukAdapter.notifyDataSetChanged();
            ((TextView) strukActivity.findViewById(R.id.hasilpencarian))
                    .setText(strukActivity.strukList.size() + " transaksi ditemukan");
            strukActivity.findViewById(R.id.layoutFormCetakStruk2).setVisibility(View.GONE);
            strukActivity.findViewById(R.id.btnCancel).setVisibility(View.VISIBLE);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String struk = strukActivity.strukList.get(position).get("struk");
            StrukPrintChoiceListener print = new StrukPrintChoiceListener(this, struk);
            new AlertDialog.Builder(strukActivity).setTitle("Cetak struk").setMessage(struk)
                    .setPositiveButton("Struk", print)
                    .setNeutralButton("Struk + Admin", print)
                    .setNegativeButton("Cancel", new StrukDialogCancelListener(this)).show();
        }

    }

}
