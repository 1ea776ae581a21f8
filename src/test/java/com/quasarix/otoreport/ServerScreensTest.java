package com.quasarix.otoreport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;

import com.otoreport.alfapay.R;
import com.quasarix.otoreport.library.ServerTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

public class ServerScreensTest extends ScreenTest {

    static void chat(CsoActivity cso, String text) {
        type(cso, R.id.textchat, text);
        cso.findViewById(R.id.btnKirim).performClick();
    }

    @Test
    public void chatShowsMessagesAtOnceThenWithTheServersIds() throws Exception {
        startServer(0);
        CsoActivity cso = start(CsoActivity.class);
        chat(cso, "Halo");
        assertEquals("baru saja", cso.chatList.get(0).get("tgl"));
        idle();
        chat(cso, "Saldo saya?");
        assertEquals("0", cso.chatList.get(1).get("iddata"));
        assertEquals("", text(cso, R.id.textchat));
        idle();
        assertEquals(2, cso.chatView.getAdapter().getCount());
        assertEquals("1", cso.chatList.get(0).get("iddata"));
        assertEquals("2", cso.chatList.get(1).get("iddata"));
    }

    @Test
    public void chatRefusesEmptyTextAndTellsAFailedConnection() {
        CsoActivity cso = start(CsoActivity.class);
        chat(cso, "");
        assertEquals("Semua wajib diisi", toast());
        assertNull(cso.netTask);
        chat(cso, "Halo");
        idle();
        assertTrue(toast().startsWith("Koneksi ke server gagal"));
    }

    @Test
    public void chatBackCancelsTheTaskAndOpensMain() {
        CsoActivity cso = start(CsoActivity.class);
        cso.netTask = new ServerTask(cso, "chat", new HashMap<String, String>(), null);
        cso.handler.sendEmptyMessageDelayed(1, 60000);
        tap(cso, R.id.btnMain);
        assertTrue(cso.netTask.isCancelled());
        assertFalse(cso.handler.hasMessages(1));
        assertEquals(MAIN, startedName(cso));
    }

    static void enterPassword(String password) {
        ((EditText) shadowOf(dialog()).getView()).setText(password);
        click(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void chatAsksThePasswordUntilRightOrCancelled() {
        prefs().edit().putString("setpassword", "rahasia").commit();
        CsoActivity cso = start(CsoActivity.class);
        AlertDialog ask = dialog();
        assertFalse(shadowOf(ask).isCancelable());
        enterPassword("salah");
        assertEquals("Password salah", message());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertNotSame(ask, dialog());
        enterPassword("rahasia");
        assertFalse(dialog().isShowing());
        assertFalse(cso.isFinishing());
        cso.askPassword();
        enterPassword("");
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(cso.isFinishing());
    }

    static PendaftaranActivity register(String hp) {
        PendaftaranActivity daftar = start(PendaftaranActivity.class);
        idle();
        type(daftar, R.id.daftarNama, "Budi");
        type(daftar, R.id.daftarAlamat, "Jl. Mawar 1");
        type(daftar, R.id.daftarHP, hp);
        tap(daftar, R.id.btnKirim);
        return daftar;
    }

    @Test
    public void registrationSendsTheTokenAndIsRefusedForAKnownHp() throws Exception {
        startServer(0);
        PendaftaranActivity daftar = register("08123");
        assertFalse(daftar.regId.equals(""));
        assertEquals(daftar.regId, prefs().getString("regID", null));
        assertEquals("Pendaftaran Budi (08123) berhasil", toast());
        assertEquals(daftar.regId, server.members.get("08123").get("regid"));
        register("08123");
        assertEquals("Nomor HP 08123 sudah terdaftar", toast());
    }

    @Test
    public void registrationNeedsTheFieldsAndGoesToMain() throws Exception {
        startServer(0);
        PendaftaranActivity daftar = register("");
        assertEquals("Semua wajib diisi", toast());
        assertEquals(0, server.members.size());
        tap(daftar, R.id.btnMain);
        assertEquals(MAIN, startedName(daftar));
    }

    static TransferSaldoActivity transfer(String tujuan, String jumlah) {
        TransferSaldoActivity screen = start(TransferSaldoActivity.class);
        type(screen, R.id.tujuan, tujuan);
        type(screen, R.id.jumlah, jumlah);
        tap(screen, R.id.btnKirim);
        return screen;
    }

    @Test
    public void transfersUntilTheBalanceRunsOut() throws Exception {
        startServer(15000);
        transfer("0811", "");
        assertEquals("Semua wajib diisi", toast());
        transfer("0811", "10000");
        assertEquals("Transfer 10000 ke 0811 berhasil. Saldo Anda 5000", message());
        transfer("0811", "10000");
        assertEquals("Saldo tidak cukup, saldo Anda 5000", message());
        assertEquals(1, server.transactions.size());
    }

    @Test
    public void failedTransferIsSentAgainByRetry() throws Exception {
        transfer("0811", "2500");
        assertTrue(message().startsWith("Koneksi ke server gagal"));
        startServer(15000);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Transfer 2500 ke 0811 berhasil. Saldo Anda 12500", message());
    }

    static void assertLoggedOut(TransferSaldoActivity screen) {
        assertFalse(prefs().getBoolean("login", true));
        Intent main = started(screen);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("keluar", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void transferLogsOutFromTheMenuAndFromTheFailure() {
        TransferSaldoActivity screen = start(TransferSaldoActivity.class);
        shadowOf(screen).clickMenuItem(Menu.FIRST);
        click(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(screen);
        screen = transfer("0811", "2500");
        click(DialogInterface.BUTTON_NEGATIVE);
        assertLoggedOut(screen);
    }

    @Test
    public void transferShowsAlertsOnlyWhileActive() {
        ActivityController<TransferSaldoActivity> screen = Robolectric
                .buildActivity(TransferSaldoActivity.class).setup();
        MainActivityTest.assertAlertShows();
        AlertDialog shown = dialog();
        screen.pause();
        MainActivityTest.alert("alert");
        assertSame(shown, dialog());
    }

}
