// Stand-in for Millennial Media's MMSDK: remembers that it was initialised.
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static int getDefaultAdId() {
        return 1897808289;
    }
}
