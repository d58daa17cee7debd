// Stand-in for StartApp's SDK entry point (not served on Maven Central): counts its inits and
// keeps the ids it was given.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
    public static int inits;
    public static String devId;
    public static String appId;

    /**
     * Ignores activity and returnAds, unlike StartApp's init.
     */
    public static void init(Activity activity, String devId, String appId, boolean returnAds) {
        inits++;
        StartAppSDK.devId = devId;
        StartAppSDK.appId = appId;
    }
}
