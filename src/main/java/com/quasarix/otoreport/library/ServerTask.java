package com.quasarix.otoreport.library;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.otoreport.alfapay.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * Posts form fields to a path of the server off the UI thread and hands the reply on.
 */
public class ServerTask extends AsyncTask<Void, Void, JSONObject> {

    /**
     * Gets the server's reply, or null and the error.
     */
    public interface ReplyListener {
        void onReply(JSONObject reply, Exception error);
    }

    final String url;
    final Map<String, String> fields;
    final ReplyListener listener;
    Exception error;

    public ServerTask(Context context, String path, Map<String, String> f, ReplyListener rl) {
        super();
        url = context.getString(R.string.server) + path;
        fields = f;
        listener = rl;
    }

    public static JSONObject post(String url, Map<String, String> fields) throws Exception {
        Uri.Builder body = new Uri.Builder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.appendQueryParameter(field.getKey(), field.getValue());
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setDoOutput(true);
        try {
            OutputStream out = conn.getOutputStream();
            out.write(body.build().getEncodedQuery().getBytes("UTF-8"));
            out.close();
            return new JSONObject(new Scanner(conn.getInputStream(), "UTF-8")
                    .useDelimiter("\\A").next());
        } finally {
            conn.disconnect();
        }
    }

    // the rows of the reply's "data" array
    public static ArrayList<HashMap<String, String>> rows(JSONObject reply) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        JSONArray data = reply.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            HashMap<String, String> row = new HashMap<String, String>();
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                row.put(key, item.optString(key));
            }
            rows.add(row);
        }
        return rows;
    }

    public static String message(JSONObject reply, Exception error) {
        return reply != null ? reply.optString("pesan") : "Koneksi ke server gagal: " + error;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        try {
            return post(url, fields);
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject reply) {
        listener.onReply(reply, error);
    }

}
