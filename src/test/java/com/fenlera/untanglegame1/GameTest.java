/*
 * Drives the Game activity and GameView under Robolectric: solving level 1 by touch, the timer
 * during a pause, the back key, the segment-crossing rule, and how solved() updates stored
 * progress. Time moves only when the main looper is idled, which runs the view's posted one-second
 * tick. Progress is read back through a fresh Preferences.
 */
package com.fenlera.untanglegame1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Playing a level, pausing it and leaving it; then the rules the game rests on. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Gives every media data source an empty MediaInfo, so players that the activities create
        // can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * setup() takes the activity through create, start and resume with the requested level in its
     * intent.
     */
    ActivityController<Game> start(int level) {
        return Robolectric.buildActivity(Game.class, new Intent(context, Game.class).putExtra("level", level)).setup();
    }

    /**
     * A single-pointer event at time 0, sent through the normal dispatch path so onTouchEvent sees
     * it.
     */
    static void touch(GameView view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void solvingLevelUnlocksNextAndKeepsBestTime() {
        GameView view = start(1).get()._gameView;
        int w = view.getWidth(), h = view.getHeight();
        assertTrue(view.tangled());
        // Moves each vertex in turn to its circle spot. The constructor chose the edges so that
        // this layout has no crossings.
        for (int i = 0; i < view.n; i++) {
            float x = (float) (w * (0.5 + 0.4 * Math.cos(2 * Math.PI * i / view.n)));
            float y = (float) (h * (0.5 + 0.4 * Math.sin(2 * Math.PI * i / view.n)));
            // Pressing at the vertex's current position makes it the nearest one in reach, so it
            // becomes the dragged vertex.
            touch(view, MotionEvent.ACTION_DOWN, view.x[i] * w, view.y[i] * h);
            // The first press started the tick, so idling two seconds gives seconds = 2, the time
            // the asserts below expect.
            if (i == 0) idle(2);
            touch(view, MotionEvent.ACTION_MOVE, x, y);
            touch(view, MotionEvent.ACTION_UP, x, y);
        }
        // The last release leaves no crossings, so solved() ran: the level count becomes 1+1 = 2
        // and the best time is 2.
        Preferences preferences = new Preferences(context);
        assertEquals(2, preferences.getlevelcount());
        assertEquals(2f, preferences.getBestTime(1), 0);
        assertEquals("Level 1 solved in 2 s", ShadowToast.getTextOfLatestToast());
        // A newly built level screen reads the stored count, so the level 2 button is enabled.
        Lock_Unlock screen = Robolectric.buildActivity(Lock_Unlock.class).setup().get();
        assertTrue(screen.findViewById(R.id.level2).isEnabled());
    }

    @Test
    public void pauseStopsTimer() {
        ActivityController<Game> controller = start(3);
        GameView view = controller.get()._gameView;
        // A press at the corner starts the clock even if no vertex is in reach. Nothing moves, so
        // the level stays tangled and the release does not solve it.
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(view, MotionEvent.ACTION_UP, 0, 0);
        idle(2);
        assertEquals(2, view.seconds);
        // The test expects pausing the activity to stop the ticks, so three more idle seconds add
        // nothing.
        controller.pause();
        idle(3);
        assertEquals(2, view.seconds);
    }

    @Test
    public void backStopsGameAndOpensLevelScreen() {
        Game game = start(1).get();
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game._gameView.over);
        assertEquals(Lock_Unlock.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void edgesCrossOnlyWhenSegmentsProperlyIntersect() {
        // Level 1 gives n = 6, so six coordinates can replace the arrays.
        GameView view = new GameView(context, 1);
        view.x = new float[] {0, 1, 0, 1, 2, 3};
        view.y = new float[] {0, 1, 1, 0, 0, 0};
        // (0,0)-(1,1) and (0,1)-(1,0) cut each other at (0.5,0.5); the four side() values are -1,
        // 1, 1 and -1, so both products are -1.
        assertTrue(view.crossing(GameView.edge(0, 1), GameView.edge(2, 3)));
        assertFalse(view.crossing(GameView.edge(0, 1), GameView.edge(1, 2)));
        // For segment (0,0)-(0,1), points (2,0) and (3,0) give side() values -2 and -3; the
        // product 6 is not negative, so there is no crossing.
        assertFalse(view.crossing(GameView.edge(0, 2), GameView.edge(4, 5)));
    }

    @Test
    public void replayNeverLowersLevelCountAndKeepsOnlyLowerBestTime() {
        Preferences preferences = new Preferences(context);
        preferences.setlevelcount(5);
        preferences.setBestTime(1, 1);
        GameView view = new GameView(context, 1);
        view.seconds = 2;
        // 2 seconds against a stored best of 1, with count 5 against level+1 = 2, leaves both
        // values unchanged.
        view.solved();
        assertEquals(5, preferences.getlevelcount());
        assertEquals(1f, preferences.getBestTime(1), 0);
        // A stored 9 is larger than 2, so the second solve replaces it.
        preferences.setBestTime(1, 9);
        view.solved();
        assertEquals(2f, preferences.getBestTime(1), 0);
        // Writing the timer count must leave the level count as it was.
        preferences.settimercount(7);
        assertEquals(5, preferences.getlevelcount());
        assertEquals(7, preferences.gettimercount());
    }
}
