/*
 * Stores the game's settings and progress in one private SharedPreferences file: a launch counter,
 * a rate-app counter and flag, the unlocked level count, a timer value and a best time for each
 * level. Each setter commits at once, so the value can be read back right away. Each getter has a
 * default for when nothing is stored yet.
 */
package com.fenlera.untanglegame1;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences
{
    SharedPreferences  sharedPreferences;
    /**
     * Name of the preferences file; the fields after it are keys within that file.
     */
    String             MASTER_NAME        = "photoeditor_master";
    String             _removeAdds        = "isAddRemove";
    String             CountNumber        = "countnumber";
    String timercount = "timercount";
    String             RATE_THIS_APP_COUNT = "rateThisAppCount" ;
    String             RATE_THIS_APP_PREF  = "rateThisAppPref" ;
    String             LEVELCOUNT          = "levelcount";

    
    public Preferences(Context context)
    {
        sharedPreferences = context.getSharedPreferences(MASTER_NAME,Context.MODE_PRIVATE);
    }
    
    public int getAppCount()
    {
        return sharedPreferences.getInt(CountNumber, 0);
    }
    
    public void setAppCount()
    {
        
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        // Reads the current value first, so with nothing stored the first call saves 1.
        prefEditor.putInt(CountNumber, getAppCount() + 1);
        prefEditor.commit();
        
    }
    
     void setRateThisAppPref(boolean val)    {
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putBoolean(RATE_THIS_APP_PREF, val);
        prefEditor.commit();
    }
    
    boolean getRateThisAppPref()    {
      return sharedPreferences.getBoolean(RATE_THIS_APP_PREF, false);

    }
     
     void setRateAppCount(int count)    {
         SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(RATE_THIS_APP_COUNT, count);
        prefEditor.commit();
     }
     
     int getRateThisAppCount()    {
        return  sharedPreferences.getInt(RATE_THIS_APP_COUNT, 0);
     }

    void setlevelcount(int level) {
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(LEVELCOUNT, level);
        prefEditor.commit();
    }

    int getlevelcount() {
        // A default of 1 means level 1 counts as unlocked when nothing is stored.
        return sharedPreferences.getInt(LEVELCOUNT, 1);
    }

    void settimercount (float timer) {
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putFloat(timercount, timer);
        prefEditor.commit();
    }

    int gettimercount() {
        // Stored as a float and cut toward zero by the cast, so 12.9 returns 12.
        return (int) sharedPreferences.getFloat(timercount, 0);
    }

    public void setBestTime(int level, float time)
    {
        // The key is the level number as text, so level 5 uses "5" in the same file as the named
        // keys.
        String key = String.valueOf(level);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, time);
        editor.commit();
    }

    public float getBestTime(int level)
    {
        String key = String.valueOf(level);
       // Returns -99 when no best time is stored for the level.
       return sharedPreferences.getFloat(key, -99);
    }

}
