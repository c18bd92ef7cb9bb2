/*
 * Starts the app's launcher activity as Android would and checks the main menu: its looping music,
 * the dialog shown on first launch, the launch counter, and the log lines written by the stubs. It
 * also checks Help, Play and Back. The stubs only log, so each test reads their tags through
 * ShadowLog to see what was called.
 */
package com.fenlera.untanglegame1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The main menu: the launch, Help, Play and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Also echoes the logs to the console; the asserts read them from ShadowLog.
        ShadowLog.stream = System.out;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Starts the activity that the manifest names as launcher, as Android does. */
    ActivityController<? extends Activity> launchApp() throws Exception {
        // The activity class comes from the manifest's launcher entry rather than being named
        // here, so the test follows the manifest.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, intent).setup();
    }

    static String lastLog(String tag) {
        // Last message logged under the tag. With no entries, get(-1) throws.
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    @Test
    public void launch() throws Exception {
        ActivityController<? extends Activity> controller = launchApp();
        Main_menu menu = (Main_menu) controller.get();
        assertTrue(menu.mp1.isPlaying());
        assertTrue(menu.mp1.isLooping());
        // On the first launch a dialog is showing, and the stored launch count has become 1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, menu.preferences.getRateThisAppCount());
        assertEquals("full-screen ad asked for", lastLog("SDKManager"));
        assertTrue(lastLog("FlurryAgent").startsWith("session started"));
        dialog.dismiss();
        // Destroying the menu ends the session it started at launch.
        controller.pause().stop().destroy();
        assertEquals("session ended", lastLog("FlurryAgent"));

        // A second launch shows no new dialog, since the latest is still the one already
        // dismissed, and the count rises to 2.
        menu = (Main_menu) launchApp().get();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(2, menu.preferences.getRateThisAppCount());
    }

    @Test
    public void helpStopsMusicAndOpensDialogThatImgCloses() throws Exception {
        // With the count already at 1, launch shows no dialog, so the only dialog afterwards is
        // the one Help opens.
        new Preferences(context).setRateAppCount(1);
        Main_menu menu = (Main_menu) launchApp().get();
        assertNull(ShadowDialog.getLatestDialog());
        menu.findViewById(R.id.help).performClick();
        assertNull(menu.mp1);
        assertEquals("event _clicked", lastLog("FlurryAgent"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.img).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playOpensLevelScreenAndClosesMenu() throws Exception {
        Main_menu menu = (Main_menu) launchApp().get();
        menu.findViewById(R.id.play).performClick();
        // Play leaves mp playing while mp1 is released and cleared.
        assertTrue(menu.mp.isPlaying());
        assertNull(menu.mp1);
        assertEquals(Lock_Unlock.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("event PlayBtn_clicked", lastLog("FlurryAgent"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backStopsMusicAndClosesApp() throws Exception {
        Main_menu menu = (Main_menu) launchApp().get();
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(menu.mp1);
        assertTrue(menu.isFinishing());
    }
}
