/*
 * Main menu with Play and Help buttons, a help dialog and background music. onCreate starts the
 * sounds, shows the help dialog when the stored launch counter is still 0, increments that counter
 * and requests a full-screen ad. Play opens the level screen and closes the menu, and Help stops
 * the music and shows the dialog. stopmp releases the music player on pause, Back and button
 * presses, and onResume rebuilds it when it is null.
 */
package com.fenlera.untanglegame1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.flurry.android.FlurryAgent;
import com.mobvista.sdk.ad.SDKManager;

import java.io.IOException;

public class Main_menu extends Activity   implements View.OnClickListener
{             
          ImageButton start_button ;
          private  SDKManager sdkManager;
          boolean adshow=true;
          Preferences preferences  ;

  MediaPlayer     mp,mp1;

    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
   sound();
        preferences=new Preferences(this);
        // The counter defaults to 0 and rises on every onCreate, so the dialog opens by itself
        // only on the first launch.
        if(preferences.getRateThisAppCount()==0){

            show();
            Log.i("hello","tester");

        }

        preferences.setRateAppCount(preferences.getRateThisAppCount()+1);
      sdkManager = new SDKManager(this);
        // Requested on every onCreate of the menu.
        sdkManager.showFullScreenAd();

        start_button  =  findViewById(R.id.play);
        start_button.setOnClickListener(this);
        // The field is reused; after this it refers to the help button, and only the registered
        // listeners matter.
        start_button  =  findViewById(R.id.help);
        start_button.setOnClickListener(this);

           }
    
    
    

     @Override
    public void onClick(View v)
    {        
          switch (v.getId())
          {
               case R.id.play :
               {mp.start();
// The click sound starts before the music stops, and finish removes the menu from the back stack.
stopmp();
                    Intent info = new Intent( Main_menu.this ,Lock_Unlock.class);
                    startActivity(info);
                    flurryBtnAppCount("PlayBtn_clicked");
                    finish();
                    break ;
               }
               case R.id.help :
               {

stopmp();
                    show();
                    flurryBtnAppCount("_clicked");
                    break ;
               } 




          }
    } 


   

    @Override
    protected void onStart()
    {

        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    public void flurryBtnAppCount(String tag)
    {

        FlurryAgent.onPageView();
        FlurryAgent.logEvent(tag);
    }
public void sound(){
    if(mp!=null) mp.release();
    mp = MediaPlayer.create(Main_menu.this, R.raw.click);
    mp1 = MediaPlayer.create(Main_menu.this, R.raw.bg);
    try {
        mp1.setLooping(true);
        mp1.prepare();
        mp.prepare();
    } catch (IllegalStateException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
    }

    mp1.start();

}
    /**
     * mp1 is stopped and released only while it plays; a paused or finished player is kept, so
     * onResume will not rebuild it.
     */
    void stopmp(){
        if(mp1!=null) {
            if (mp1.isPlaying()) {
                mp1.stop();
                mp1.release();
                mp1 = null;
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        stopmp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            adshow=false;
            stopmp();
            finish();
        }


        return super.onKeyDown(keyCode, event);
    }
    private void show(){

        final Dialog dialog = new Dialog(this,R.style.FullHeightDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_box);

        ImageButton img = dialog.findViewById(R.id.img);
        img.setOnClickListener(this);
        // This listener replaces the one set just above, so tapping img only dismisses the dialog.
        img.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onResume() {
        if(mp1==null){
            sound();
        }

        super.onResume();
    }


}
