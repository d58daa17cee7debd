// Stand-in for StartApp's StartAppAd: shows nothing; counts the splashes and sliders asked for.
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;

public class StartAppAd {
    public static int splashes;
    public static int sliders;

    /**
     * Ignores its arguments; StartApp's version displays a splash ad.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        splashes++;
    }

    public static void showSlider(Activity activity) {
        sliders++;
    }
}
