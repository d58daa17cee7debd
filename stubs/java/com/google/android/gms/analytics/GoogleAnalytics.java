// Stand-in for Google Analytics' GoogleAnalytics entry point (not served on Maven Central):
// getInstance(context) gives the one instance, newTracker(trackingId) a new tracker that keeps what it is sent.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    /**
     * The context is ignored; the one instance is made on the first call.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
