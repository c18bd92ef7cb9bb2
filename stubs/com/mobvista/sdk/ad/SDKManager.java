/*
 * Stand-in for the Mobvista ad SDK: it shows no ad and only logs that one was asked for.
 */
package com.mobvista.sdk.ad;

import android.content.Context;
import android.util.Log;

public class SDKManager {
    public SDKManager(Context context) {
    }

    public void showFullScreenAd() {
        Log.i("SDKManager", "full-screen ad asked for");
    }
}
