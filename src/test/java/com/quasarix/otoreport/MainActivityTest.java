package com.quasarix.otoreport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.otoreport.alfapay.R;
import com.quasarix.otoreport.library.GlobalVariables;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends ScreenTest {

    @Test
    public void eachMenuEntryOpensItsScreen() {
        assertTrue(app() instanceof GlobalVariables);
        MainActivity main = start(MainActivity.class);
        ListView menu = (ListView) main.findViewById(R.id.mainmenu);
        Class<? extends Activity>[] screens = (Class<? extends Activity>[]) MainActivity.SCREENS;
        assertEquals(screens.length, menu.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            menu.performItemClick(null, i, i);
            Intent next = started(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertFalse(Robolectric.buildActivity(screens[i], next).setup().get().isFinishing());
        }
    }

    @Test
    public void logoutClearsTheLoginAndKeluarCloses() {
        prefs().edit().putBoolean("login", true).commit();
        Intent logout = new Intent(app(), MainActivity.class).putExtra("logout", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logout).setup().get();
        assertFalse(prefs().getBoolean("login", true));
        assertFalse(main.isFinishing());
        main = Robolectric.buildActivity(MainActivity.class, logout.putExtra("keluar", true))
                .setup().get();
        assertTrue(main.isFinishing());
    }

    @Test
    public void endUserGoesToMainAndTouchHidesKeyboard() {
        EndUserActivity endUser = start(EndUserActivity.class);
        InputMethodManager imm = (InputMethodManager) endUser
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View root = endUser.findViewById(R.id.root);
        imm.showSoftInput(root, 0);
        // below the buttons, where the root itself is touched
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1,
                root.getHeight() - 1, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        tap(endUser, R.id.btnMain);
        assertEquals(MAIN, startedName(endUser));
    }

    @Test
    public void historyAsksBeforeGoingToMain() {
        HistoryTrxActivity history = start(HistoryTrxActivity.class);
        tap(history, R.id.btnMain);
        AlertDialog ask = dialog();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertNull(started(history));
        tap(history, R.id.btnMain);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MAIN, startedName(history));
    }

    @Test
    public void listPengirimLogsOutOrGoesToMain() {
        ListPengirim list = start(ListPengirim.class);
        tap(list, R.id.btnLogout);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(started(list).getBooleanExtra("logout", false));
        tap(list, R.id.btnLogout);
        click(DialogInterface.BUTTON_NEGATIVE);
        Intent main = started(list);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertFalse(main.hasExtra("logout"));
        tap(list, R.id.btnMain);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MAIN, startedName(list));
    }

    // the alert broadcast, as the push side sends it
    static void alert(String act) {
        app().sendBroadcast(new Intent(app().getPackageName() + ".updsts").putExtra("act", act)
                .putExtra("judul", "Info").putExtra("pesan", "Server sibuk"));
        idle();
    }

    static void assertAlertShows() {
        alert("alert");
        AlertDialog shown = dialog();
        assertTrue(shown.isShowing());
        assertEquals("Info", shadowOf(shown).getTitle().toString());
        assertEquals("Server sibuk", message());
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(shown.isShowing());
        alert("status");
        assertSame(shown, dialog());
    }

    @Test
    public void historyAndDetailShowAlerts() {
        ActivityController<HistoryTrxActivity> history = Robolectric
                .buildActivity(HistoryTrxActivity.class).setup();
        assertAlertShows();
        history.destroy();
        start(DetailTransaksi.class);
        assertAlertShows();
    }

}
