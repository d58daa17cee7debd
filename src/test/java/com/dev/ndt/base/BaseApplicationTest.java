/*
 * Robolectric tests of BaseApplication's analytics. setUp clears static state through AppRun.reset
 * and reads the config stub. Each test builds the tracker config with
 * ConfigManager.buildConfigsFromJson where needed, sends hits, and then inspects the recorded hits
 * or the trackers map.
 */
package com.dev.ndt.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dev.ndt.base.BaseApplication.CustomDataType;
import com.dev.ndt.base.config.ConfigManager;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.examples.android.model.TrackerConfig;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    private BaseApplication app;
    private String config;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        app = BaseApplication.getInstance();
        config = ConfigHost.stubText("drb/config.json");
    }

    @Test
    public void start_stampsTheTimeAndIsTheManifestsApplication() {
        assertSame(RuntimeEnvironment.getApplication(), app);
        // The start time must fall within the last minute of wall-clock time.
        assertTrue(System.currentTimeMillis() - app.getStartTime() < 60000);
        assertTrue(com.millennialmedia.android.MMSDK.initialized);
    }

    @Test
    public void eachKindOfHit_reachesTheConfiguredTracker() throws Exception {
        // Without this step ConfigManager has no tracker config, because reset cleared it.
        ConfigManager.buildConfigsFromJson(app, new JSONObject(config));

        app.sendScreen("Home", null, null, null);
        // The custom index and value become one hit key. Index "2" with value "pro" appears as
        // dimension2=pro, and METRICS index "3" appears as metric3=1.5.
        app.sendScreen("Home", CustomDataType.DIMENSIONS, "2", "pro");
        app.sendScreen("Home", CustomDataType.METRICS, "3", "1.5");
        app.sendTiming("LoadConfig", "DRB", "TotalTime", 120);
        app.sendEvent("Click", "onClick", "SHARE", 1);

        Tracker tracker = app.getTracker(ConfigManager.getTrackerConfig());
        assertEquals("UA-LOCAL-1", tracker.trackingId);
        List<Map<String, String>> hits = tracker.hits;
        // Five calls give five hits in call order, so indexes 0 to 4 match the calls above.
        assertEquals(5, hits.size());
        assertEquals("screenview", hits.get(0).get("type"));
        assertEquals("Home", hits.get(0).get("screen"));
        assertEquals("pro", hits.get(1).get("dimension2"));
        assertEquals("1.5", hits.get(2).get("metric3"));
        assertEquals("timing", hits.get(3).get("type"));
        assertEquals("DRB", hits.get(3).get("label"));
        assertEquals("TotalTime", hits.get(3).get("variable"));
        // The timing value 120 is recorded as the string "120".
        assertEquals("120", hits.get(3).get("value"));
        assertEquals("event", hits.get(4).get("type"));
        assertEquals("SHARE", hits.get(4).get("label"));
        assertEquals("onClick", hits.get(4).get("action"));
    }

    @Test
    public void trackers_areSharedByTrimmedId() {
        // The spaces around the id are trimmed, so both configs share one tracker, while a
        // different id gets another.
        Tracker tracker = app.getTracker(new TrackerConfig(" UA-9 ", true));

        assertSame(tracker, app.getTracker(new TrackerConfig("UA-9", true)));
        assertNotSame(tracker, app.getTracker(new TrackerConfig("UA-10", true)));
        assertEquals("UA-9", tracker.trackingId);
    }

    @Test
    public void trackingOff_sendsNothingAndDoesNotThrow() throws Exception {
        // The replace matches the stub's exact text. If the stub's spacing differed, nothing would
        // change and the assertions below would fail.
        ConfigManager.buildConfigsFromJson(app, new JSONObject(config.replace(
                "\"trackerconfig\": {\"isEnabled\": true", "\"trackerconfig\": {\"isEnabled\": false")));

        app.sendScreen("Home", null, null, null);
        app.sendTiming("LoadConfig", "DRB", "TotalTime", 120);
        app.sendEvent("Click", "onClick", "SHARE", 1);

        // With tracking off, getTracker returns null and no tracker is created or cached, even
        // after three sends.
        assertNull(app.getTracker(ConfigManager.getTrackerConfig()));
        assertTrue(app.trackers.isEmpty());
    }
}
