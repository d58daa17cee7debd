// Stand-in for Google Analytics' GoogleAnalytics entry point (not served on Maven Central):
// c.a(context) gives the one instance, a(trackingId) a new tracker that keeps what it is sent.
package com.google.android.gms.analytics;

import android.content.Context;

public class c {
    private static c instance;

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    public g a(String trackingId) {
        return new g(trackingId);
    }
}
