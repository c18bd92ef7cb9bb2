/*
 * Checks the level screen against a saved level count of 3, set before the activity is built. It
 * covers which buttons are enabled, their backgrounds and text, rereading the count after a
 * restart, launching Game only from unlocked levels, and how the mp1 player is released and
 * replaced.
 */
package com.fenlera.untanglegame1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The level screen. */
@RunWith(RobolectricTestRunner.class)
public class LockUnlockTest {
    Context context = RuntimeEnvironment.getApplication();
    ActivityController<Lock_Unlock> controller;
    Lock_Unlock screen;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        // Written before setup() so the screen's first read sees 3.
        new Preferences(context).setlevelcount(3);
        controller = Robolectric.buildActivity(Lock_Unlock.class).setup();
        screen = controller.get();
    }

    @Test
    public void levelsBelowSavedCountAreUnlocked() {
        // Walks all 25 level buttons through the screen's btnid table. Indices 0..2 are enabled
        // with the unlocked drawable and the labels 1, 2 and 3; the rest are locked.
        for (int i = 0; i < 25; i++) {
            Button b = screen.findViewById(screen.btnid[i]);
            assertEquals(i < 3, b.isEnabled());
            assertEquals(i < 3 ? R.drawable.unlocked : R.drawable.locked,
                    shadowOf(b.getBackground()).getCreatedFromResId());
            if (i < 3) assertEquals(String.valueOf(i + 1), b.getText().toString());
        }
        // The count changes while the screen is stopped. Level 5 being enabled after restart and
        // resume shows the screen rereads it then, not only on create.
        controller.pause().stop();
        new Preferences(context).setlevelcount(5);
        controller.restart().resume();
        assertTrue(screen.findViewById(R.id.level5).isEnabled());
    }

    @Test
    public void unlockedLevelOpensGameLockedDoesNothing() {
        MediaPlayer music = screen.mp1;
        screen.findViewById(R.id.level2).performClick();
        // END is the shadow state after release(), so opening a level releases the music player
        // before starting Game.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        Intent game = shadowOf(screen).getNextStartedActivity();
        assertEquals(Game.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("level", 0));
        // Level 4 is above the saved count of 3. getNextStartedActivity() removes each intent it
        // returns, so null here means the click started nothing.
        screen.findViewById(R.id.level4).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        MediaPlayer stopped = screen.mp1;
        // After a restart, the released player stays ended while mp1 points to a new player that
        // is playing.
        controller.pause().stop().restart().resume();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
        assertTrue(screen.mp1.isPlaying());
    }

    @Test
    public void backReleasesPlayersAndOpensMenu() {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back clears mp1 and moves to the main menu while finishing this screen.
        assertNull(screen.mp1);
        assertEquals(Main_menu.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
