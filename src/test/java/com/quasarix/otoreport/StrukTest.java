package com.quasarix.otoreport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.otoreport.alfapay.R;
import com.quasarix.otoreport.library.ServerTask;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.DataInputStream;
import java.util.Collections;
import java.util.HashMap;

public class StrukTest extends ScreenTest {

    static final String PRINTER = "RPP02\n00:11:22:AA:BB:CC";
    BluetoothAdapter adapter;
    BluetoothSocket socket;

    @Before
    public void pairPrinter() throws Exception {
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(printer).setName("RPP02");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        socket = printer.createRfcommSocketToServiceRecord(StrukTransaksi.SPP);
    }

    StrukActivity search(String cari) throws Exception {
        if (server == null) {
            startServer(100000);
        }
        for (String tujuan : new String[] {"081100", "081122", "085700"}) {
            HashMap<String, String> fields = new HashMap<String, String>();
            fields.put("tujuan", tujuan);
            fields.put("jumlah", "5000");
            ServerTask.post("http://localhost:8642/transfer", fields);
        }
        StrukActivity struk = start(StrukActivity.class);
        type(struk, R.id.cari, cari);
        tap(struk, R.id.btnCari);
        return struk;
    }

    @Test
    public void searchShowsTheHitsAndResetEmptiesIt() throws Exception {
        StrukActivity struk = search("0811");
        ListView list = (ListView) struk.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("081122", ((TextView) row.findViewById(R.id.tujuan)).getText().toString());
        assertEquals("2 transaksi ditemukan", text(struk, R.id.hasilpencarian));
        assertEquals(View.GONE, struk.findViewById(R.id.layoutFormCetakStruk2).getVisibility());
        tap(struk, R.id.btnCancel);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("", text(struk, R.id.hasilpencarian));
        assertEquals(View.GONE, struk.findViewById(R.id.btnCancel).getVisibility());
        assertEquals("0 transaksi ditemukan", text(search("0899"), R.id.hasilpencarian));
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        StrukActivity struk = search("");
        assertEquals("Semua wajib diisi", message());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertEquals(0, struk.strukList.size());
    }

    @Test
    public void tappedRowOpensEitherReceipt() throws Exception {
        StrukActivity struk = search("0857");
        struk.listView.performItemClick(null, 0, 0);
        click(DialogInterface.BUTTON_POSITIVE);
        Intent print = started(struk);
        assertEquals(StrukTransaksi.class.getName(), print.getComponent().getClassName());
        assertEquals(struk.strukList.get(0).get("struk"), print.getStringExtra("struk"));
        struk.listView.performItemClick(null, 0, 0);
        click(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(StrukTransaksi2.class.getName(), startedName(struk));
        struk.listView.performItemClick(null, 0, 0);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertNull(started(struk));
    }

    static <T extends StrukTransaksi> T open(Class<T> screen, String struk, boolean setUp) {
        if (setUp) {
            prefs().edit().putString("kertasprinter", "58 mm").putString("printer", PRINTER)
                    .commit();
        }
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtra("struk", struk))
                .setup().get();
    }

    static void pick(AlertDialog list, int row) {
        ListView rows = list.getListView();
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        idle();
    }

    // reads the receipt from the printer, then waits for the print thread's dialog
    String printed(int length, String title) throws Exception {
        byte[] bytes = new byte[length];
        if (length > 0) {
            new DataInputStream(shadowOf(socket).getOutputStreamSink()).readFully(bytes);
        }
        for (int i = 0; i < 250 && !title.equals(String.valueOf(shadowOf(dialog()).getTitle())); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(title, shadowOf(dialog()).getTitle());
        return new String(bytes, "UTF-8");
    }

    @Test
    public void printNeedsATextBluetoothOnAndAPrinterThatAnswers() throws Exception {
        tap(open(StrukTransaksi.class, null, true), R.id.btnPrint);
        assertEquals("Tidak ada struk untuk dicetak", toast());
        shadowOf(adapter).setEnabled(false);
        StrukTransaksi screen = open(StrukTransaksi.class, "Isi", true);
        tap(screen, R.id.btnPrint);
        Intent enable = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(adapter).setEnabled(true);
        socket.close();
        tap(screen, R.id.btnPrint);
        printed(0, "Error");
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void firstPrintAsksPaperAndPrinterThenPrintsWrapped() throws Exception {
        String line = "0123456789012345678901234567890123456789012345678901";
        StrukTransaksi screen = open(StrukTransaksi.class, line + "\nTujuan 0811", false);
        type(screen, R.id.hargajual, "12000");
        tap(screen, R.id.btnPrint);
        pick(screen.paperDialog, 1);
        assertEquals("80 mm", text(screen, R.id.kertas));
        shadowOf(dialog()).clickOnItem(0);
        assertEquals(PRINTER, text(screen, R.id.printer));
        assertEquals(PRINTER, screen.prefs.getString("printer", ""));
        tap(screen, R.id.btnPrint);
        String receipt = line.substring(0, 48) + "\n" + line.substring(48)
                + "\nTujuan 0811\nHarga: 12000\n\n\n";
        assertEquals(receipt, printed(receipt.length(), "Print"));
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paperChosenInSettingModeIsOnlyStored() {
        StrukTransaksi screen = open(StrukTransaksi.class, "Isi", false);
        tap(screen, R.id.kertas);
        pick(screen.paperDialog, 0);
        assertEquals("58 mm", screen.prefs.getString("kertasprinter", ""));
        assertEquals("58 mm", text(screen, R.id.kertas));
        assertSame(screen.paperDialog, dialog());
    }

    @Test
    public void adminFeeIsChosenThenPrinted() throws Exception {
        StrukTransaksi2 screen = open(StrukTransaksi2.class, "Bayar PLN", true);
        tap(screen, R.id.adminppob);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(screen.adminDialog.isShowing());
        tap(screen, R.id.adminppob);
        pick(screen.adminDialog, 3);
        assertEquals("2500", text(screen, R.id.adminppob));
        assertSame(screen.adminDialog, dialog());
        tap(screen, R.id.btnPrint);
        pick(screen.adminDialog, 4);
        assertEquals("3000", screen.prefs.getString("adminppob", ""));
        String receipt = "Bayar PLN\nAdmin: 3000\n\n\n";
        assertEquals(receipt, printed(receipt.length(), "Print"));
    }

}
