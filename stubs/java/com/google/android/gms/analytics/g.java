// Stand-in for Google Analytics' Tracker: nothing leaves the device; each hit sent is kept in
// hits, with the screen name set at the time under "screen".
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g {
    public final String trackingId;
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
    public String screenName;
    public boolean exceptionReporting;
    public boolean advertisingIdCollection;
    public boolean autoActivityTracking;

    g(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<String, String>(hit);
        sent.put("screen", screenName);
        hits.add(sent);
    }

    public void a(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void b(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void c(boolean enabled) {
        exceptionReporting = enabled;
    }
}
