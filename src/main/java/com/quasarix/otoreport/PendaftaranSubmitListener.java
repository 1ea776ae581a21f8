/*
 * Checks the registration form before sending. It reads the daftarNama, daftarAlamat, daftarHP and
 * daftarUpline fields. Only when the first three are non-empty does it call
 * pendaftaranActivity.NetAsync with the clicked view; otherwise it shows a short toast.
 */
package com.quasarix.otoreport;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.otoreport.alfapay.R;

class PendaftaranSubmitListener implements View.OnClickListener {

    final PendaftaranActivity pendaftaranActivity;

    PendaftaranSubmitListener(PendaftaranActivity pa) {
        super();
        pendaftaranActivity = pa;
    }

    @Override
    public void onClick(View v) {

        EditText input_daftar_nama = pendaftaranActivity
                .findViewById(R.id.daftarNama);
        EditText input_daftar_alamat = pendaftaranActivity
                .findViewById(R.id.daftarAlamat);
        EditText input_daftar_hp = pendaftaranActivity
                .findViewById(R.id.daftarHP);
        EditText input_daftar_upline = pendaftaranActivity
                .findViewById(R.id.daftarUpline);

        String val_daftar_nama = input_daftar_nama.getText()
                .toString();
        String val_daftar_alamat = input_daftar_alamat.getText()
                .toString();
        String val_daftar_hp = input_daftar_hp.getText()
                .toString();
        String val_daftar_upline = input_daftar_upline.getText()
                .toString();

        // Only an exactly empty string fails, since nothing is trimmed; for example, three spaces
        // in daftarHP pass the check. daftarUpline is not tested, so it may be left empty.
        if (val_daftar_nama.equals("")
                || val_daftar_alamat.equals("")
                || val_daftar_hp.equals("")) {
            Toast.makeText(
                    pendaftaranActivity
                            .getApplicationContext(),
                    pendaftaranActivity
                            .getApplicationContext()
                            .getString(R.string.semuawajibdiisi),
                    Toast.LENGTH_SHORT).show();

        } else {
            // NetAsync receives only the clicked view; the strings read above are not passed to
            // it.
            pendaftaranActivity.NetAsync(v);
        }
    }

}
