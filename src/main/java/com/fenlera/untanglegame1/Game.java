/*
 * Runs one game level as a full-screen GameView, with the level number taken from the launching
 * intent. The screen orientation is fixed at creation. Leaving the foreground stops the view's
 * timer. Pressing Back stops the view, returns to Lock_Unlock and finishes this activity.
 */
package com.fenlera.untanglegame1;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

public class Game extends Activity {
    int _selectedLevel;
    MediaPlayer mp;
    MediaPlayer mp1;
    GameView _gameView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("Game","onCreate");
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // A missing "level" extra falls back to level 1.
        _selectedLevel=getIntent().getIntExtra("level",1);
        _gameView = new GameView(this,_selectedLevel);
        setContentView(_gameView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the timer from running while the activity is paused.
        _gameView.stopTimer();
    }
    @Override
    protected void onResume(){

        super.onResume();
        _gameView.stopTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            _gameView.stop();
            final Intent i = new Intent(this, Lock_Unlock.class);
            // CLEAR_TOP brings an existing Lock_Unlock forward and closes the activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            this.finish();
        }

        // Back is still passed on to the superclass, and every other key gets default handling.
        return super.onKeyDown(keyCode, event);
    }

}
