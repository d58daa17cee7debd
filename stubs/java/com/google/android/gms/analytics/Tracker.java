// Stand-in for Google Analytics' Tracker: nothing leaves the device; each hit sent is kept in
// hits, with the screen name set at the time under "screen".
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final String trackingId;
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
    public String screenName;
    public boolean exceptionReporting;
    public boolean advertisingIdCollection;
    public boolean autoActivityTracking;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<String, String>(hit);
        sent.put("screen", screenName);
        hits.add(sent);
    }

    /**
     * Only records the flag, whereas the real tracker then sends a screen view for each activity
     * start; here hits holds only what send() is given.
     */
    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }
}
