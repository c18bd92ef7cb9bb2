/*
 * Shows a 25-button level-select grid and opens the game at the level the player taps. onCreate
 * loads the layout, starts the sounds and fills btnArray with the button ids; onStart then reads
 * the unlocked level count from Preferences and lockNUnlock enables, labels, tags and wires the
 * unlocked buttons. onClick reads the tapped button's tag and passes it to Game as the "level"
 * extra. The click player mp and the looping music player mp1 are released on pause or Back and
 * rebuilt by sound() in onResume when mp1 is null, and a Flurry session runs from onStart to
 * onStop.
 */
package com.fenlera.untanglegame1;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.flurry.android.FlurryAgent;

import java.io.IOException;
import java.util.ArrayList;

public class Lock_Unlock extends Activity implements  View.OnClickListener    {

    
    /**
     * Created in onCreate and read in onStart to get the number of unlocked levels.
     */
    Preferences          preferences;

    /**
     * level is reloaded in each onStart, and buttons whose index is below it are unlocked.
     */
    int                  level, j;
Button b;
  /**
   * mp plays the click effect and mp1 the looping background music; sound() replaces both.
   */
  MediaPlayer     mp,mp1;

    Button lvl1 , lvl2, lvl3 ,lvl4 ,lvl5,lvl6,lvl7 ,
           lvl8,lvl9,lvl10,lvl11 , lvl12 ,lvl13 ,lvl14,lvl15,
           lvl16 , lvl17,lvl18,lvl19,lvl20 , lvl21 , lvl22,
            lvl23,lvl24,lvl25;
Button btn[] ={lvl1 , lvl2, lvl3 ,lvl4 ,lvl5,lvl6,lvl7 ,lvl8,lvl9,lvl10,lvl11 , lvl12 ,lvl13 ,lvl14,lvl15,
        lvl16 , lvl17,lvl18,lvl19,lvl20 , lvl21 , lvl22,lvl23,lvl24,lvl25};

/**
 * Layout ids in level order, so index i belongs to level i+1; lockNUnlock uses it for listeners
 * and tags alongside btnArray.
 */
int[] btnid = {R.id.level1 , R.id.level2, R.id.level3 ,R.id.level4 ,R.id.level5,R.id.level6,
        R.id.level7 ,R.id.level8,R.id.level9,R.id.level10,R.id.level11 , R.id.level12 ,R.id.level13 ,R.id.level14,R.id.level15,
        R.id.level16 , R.id.level17,R.id.level18,R.id.level19,R.id.level20 ,  R.id.level21 ,  R.id.level22 ,  R.id.level23 , R.id.level24 ,  R.id.level25 };
  /**
   * Holds the same ids in the same order as btnid, filled by addToList before onStart calls
   * lockNUnlock.
   */
  ArrayList<Integer>  btnArray;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.lock_unlock);
        sound();
        // Must run before onStart, because lockNUnlock reads btnArray on every start.
        addToList();

        preferences = new Preferences(this);

              lvl1  = findViewById(R.id.level1);
              lvl2  = findViewById(R.id.level2);
              lvl3  = findViewById(R.id.level3);
              lvl4  = findViewById(R.id.level4);
              lvl5  = findViewById(R.id.level5);
              lvl6  = findViewById(R.id.level6);
              lvl7  = findViewById(R.id.level7);
              lvl8  = findViewById(R.id.level8);
              lvl9  = findViewById(R.id.level9);
              lvl10 = findViewById(R.id.level10);
              lvl11 = findViewById(R.id.level11);
              lvl12 = findViewById(R.id.level12);
              lvl13 = findViewById(R.id.level13);
              lvl14 = findViewById(R.id.level14);
              lvl15 = findViewById(R.id.level15);
              lvl16 = findViewById(R.id.level16);
              lvl17 = findViewById(R.id.level17);
               lvl18 = findViewById(R.id.level18);
              lvl19 = findViewById(R.id.level19);

        lvl20 = findViewById(R.id.level20);
         lvl21 = findViewById(R.id.level21);
         lvl22 = findViewById(R.id.level22);
         lvl23 = findViewById(R.id.level23);
         lvl24 = findViewById(R.id.level24);
         lvl25 = findViewById(R.id.level25);
 
        // Level 1 is always playable; lockNUnlock in onStart attaches this listener to every other
        // unlocked level.
        lvl1.setOnClickListener(this);

        // other levels start without a click listener until unlocked
        lvl2.setOnClickListener(null) ;
        lvl3.setOnClickListener(null) ;
        lvl4.setOnClickListener(null) ;
        lvl5.setOnClickListener(null) ;
        lvl6.setOnClickListener(null) ;
        lvl7.setOnClickListener(null) ;
        lvl8.setOnClickListener(null) ;
        lvl9.setOnClickListener(null) ;
        lvl10.setOnClickListener(null) ;
        lvl11.setOnClickListener(null) ;
        lvl13.setOnClickListener(null) ;
        lvl14.setOnClickListener(null) ;
        lvl15.setOnClickListener(null) ;
        lvl16.setOnClickListener(null) ;
        lvl17.setOnClickListener(null) ;
        lvl18.setOnClickListener(null) ;
        lvl19.setOnClickListener(null) ;
        lvl20.setOnClickListener(null) ;
         lvl21.setOnClickListener(null) ;
        lvl22.setOnClickListener(null) ;
         lvl23.setOnClickListener(null) ;
         lvl24.setOnClickListener(null) ;
         lvl25.setOnClickListener(null) ;
        


    }
     
     

    @Override
    public void onClick(View view) {
        // sound() rebuilds both players so the click plays on a fresh mp, and the music it has
        // just started is stopped at once before Game opens.
        sound();
        // The tag is the level number that lockNUnlock set (1 to 25), so the third button sends 3.
        int              i = (Integer) view.getTag();
        mp.start();
        mp1.stop();
        Intent myIntent = new Intent(Lock_Unlock.this, Game.class);
        myIntent.putExtra("level", i);
        startActivity(myIntent);
        flurryBtnAppCount("Unlockbtn_pressed");
    }
    /**
     * Walks indices 0 to 24; each index below level is enabled with the unlocked image, its number
     * and the click listener, and the rest are disabled with the locked image. With level 3,
     * buttons 1 to 3 show "1", "2" and "3", and 4 to 25 are locked.
     */
    private  void lockNUnlock()  {


        for(int i=0; i < 25; i++)  {

            if (i <level)  {
                int temp = btnArray.get(i);
                findViewById(temp).setEnabled(true);
                Button b=findViewById(temp);
                b.setBackgroundResource(R.drawable.unlocked);
                // Evaluated left to right, so the integer sum comes first: index 0 gives the text
                // "1", not "01".
                b.setText(i+1+"");

                findViewById(btnid[i]).setOnClickListener(this);
            }  else {
                int temp = btnArray.get(i);
                findViewById(temp).setEnabled(false);
                Button b=findViewById(temp);
                b.setBackgroundResource(R.drawable.locked);

            }

            // Locked buttons are tagged as well, so every button carries its level number.
            findViewById(btnid[i]).setTag(i+1);


        }

    }
    /**
     * Adds the ids in order level1 to level25, keeping index i equal to level i+1.
     */
    private void addToList()  {

        btnArray = new ArrayList<Integer>();
        btnArray.add( R.id.level1);
        btnArray.add(R.id.level2);
        btnArray.add(R.id.level3);
        btnArray.add(R.id.level4);
        btnArray.add(R.id.level5);
        btnArray.add(R.id.level6);
        btnArray.add(R.id.level7);
        btnArray.add(R.id.level8);
        btnArray.add(R.id.level9);
        btnArray.add(R.id.level10);
        btnArray.add(R.id.level11);
        btnArray.add(R.id.level12);
        btnArray.add(R.id.level13);
        btnArray.add(R.id.level14);
        btnArray.add(R.id.level15);
        btnArray.add(R.id.level16);
        btnArray.add(R.id.level17);
        btnArray.add(R.id.level18);
        btnArray.add(R.id.level19);
        btnArray.add(R.id.level20);
        btnArray.add(R.id.level21);
        btnArray.add(R.id.level22);
        btnArray.add(R.id.level23);
        btnArray.add(R.id.level24);
        btnArray.add(R.id.level25);


    }

   


   
   



    @Override
    protected void onStart() {

        // Read on each start, so coming back from Game shows newly unlocked levels. The default of
        // 1 leaves only level 1 open on a first run.
        level = preferences.getlevelcount();
        lockNUnlock();
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    /**
     * Records a page view and logs an event named by tag.
     */
    public void flurryBtnAppCount(String tag)
    {

        FlurryAgent.onPageView();
        FlurryAgent.logEvent(tag);
    }
    /**
     * Each call releases the players it made before and creates new ones: mp holds the click
     * effect and mp1 the looping background music, which starts here. Errors from prepare are only
     * logged, and the music is still started.
     */
    public void sound(){
        if(mp!=null) mp.release();
        if(mp1!=null) mp1.release();
        mp = MediaPlayer.create(Lock_Unlock.this, R.raw.click);
        mp1 = MediaPlayer.create(Lock_Unlock.this, R.raw.bg);
        try {
    mp1.setLooping(true);
    mp.prepare();
} catch (IllegalStateException e) {
    e.printStackTrace();
} catch (IOException e) {
    e.printStackTrace();
}

        mp1.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // mp1 is stopped if it is playing, then released and set to null. Setting it to null lets
        // onResume recreate the players.
        if(mp1!=null) {
            if (mp1.isPlaying()) {
                mp1.stop();
            }
            mp1.release();
            mp1 = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each player is stopped and released only if it is playing. The menu is then reopened
        // with CLEAR_TOP, which removes any activities stacked above an existing menu instance.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mp1!=null) {
                if (mp1.isPlaying()) {
                    mp1.stop();
                    mp1.release();
                    mp1 = null;
                }
            }if(mp!=null) {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = null;
                }
            }
           Intent info = new Intent(Lock_Unlock.this, Main_menu.class);
            info.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(info);
            finish();
        }


        // The super call still runs after finish, so the default key handling also applies.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // mp1 is null only after onPause or Back have released it; on the first resume, onCreate
        // has already built the players, so no second set is made.
        if(mp1==null){
            sound();
        }

        super.onResume();
    }

}
