/*
 * Tests how LauncherActivity gets its config before opening the main screen. A cache whose expiry
 * is still ahead is used without any request. Otherwise the DRB and HND sources, any BKS links in
 * the cached config, and then AS3 and GCS are tried in that order on the local host. The first
 * that answers is parsed into ConfigManager, cached encrypted with a new expiry, and named in a
 * tracker timing hit. When none answers, the previous cached config is loaded; with nothing
 * cached, the main screen opens without a config. Every path starts ProfileActivity exactly once,
 * except when there is no network at all: then the launcher toasts and neither loads nor opens
 * anything.
 */
package com.dev.ndt.base.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dev.ndt.base.AppRun;
import com.dev.ndt.base.AppUtils;
import com.dev.ndt.base.BaseApplication;
import com.dev.ndt.base.ConfigHost;
import com.dev.ndt.base.ResourceIds.StringIds;
import com.dev.ndt.base.config.ConfigManager;
import com.dev.ndt.base.config.PrefsCache;
import com.google.gson.examples.android.model.OnetObject.GameMode;
import com.google.gson.examples.android.model.TrackerConfig;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private ConfigHost host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        host = ConfigHost.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The ttl is an absolute expiry in seconds on the AppUtils.currentTimeSeconds scale, so 0 is
     * already expired and forces a fetch.
     */
    private void cache(String json, int ttl) {
        PrefsCache.getInstance().setJsonConfig(app, json);
        PrefsCache.getInstance().setTtl(app, ttl);
    }

    /** A cached config whose only backup (BKS) link is /bks/config.json. */
    private String configWithBks() throws Exception {
        return ConfigHost.stubText("drb/config.json").replace("8731/drb/config.json\", \"actived\": true",
                "8731/bks/config.json\", \"actived\": true");
    }

    /**
     * Checks both that the target is ProfileActivity and that no second activity start is queued
     * after it.
     */
    private void assertMainScreenOnce(Intent next) {
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Returns the label of the first "timing" hit the tracker recorded, or null if there is none.
     */
    private String timingLabel() {
        for (Map<String, String> hit : BaseApplication.getInstance().getTracker(new TrackerConfig("UA-LOCAL-1", true)).hits) {
            if ("timing".equals(hit.get("type"))) {
                return hit.get("label");
            }
        }
        return null;
    }

    @Test
    public void firstSourceAnswering_parsesCachesAndOpensMainScreenOnce() throws Exception {
        host.serve("/drb/config.json", "drb/config.json");

        assertMainScreenOnce(AppRun.loadAndFollow(AppRun.startLauncher()));

        // Only the first source is asked when it answers.
        assertEquals(Arrays.asList("/drb/config.json"), host.requests);
        assertEquals("DRB", timingLabel());
        assertEquals("local-mm-banner", ConfigManager.getAdsConfig(app).getMMediaBannerID());
        assertEquals(2, ConfigManager.getVersionsConfig().getCurrentVersion());
        assertEquals("http://127.0.0.1:8731/drb/config.json", ConfigManager.getCommonsConfig().getListBKS().get(0).getLink());
        assertEquals("Welcome back!", ConfigManager.getToastConfig().getMyList().get(0));
        assertEquals("market://details?id=com.dev.ndt.other", ConfigManager.getPromoteConfig().getLink());
        assertEquals(5, ConfigManager.getRateConfig().getOpened());
        assertEquals("UA-LOCAL-1", ConfigManager.getTrackerConfig().getTrackerID());
        assertEquals(GameMode.ZEN_MODE, ConfigManager.getGpsConfig().getLbs().get(1).getGm());
        assertTrue(PrefsCache.getInstance().getJsonConfig(app).contains("local-admob-banner"));
        // The raw preference value must not contain the plain config text, which shows it is
        // stored encrypted while getJsonConfig returns it decrypted.
        assertFalse(app.getSharedPreferences("NDT", Context.MODE_PRIVATE).getString("JC", "").contains("local-admob-banner"));
        // The new expiry is now plus the stub's cacheTime of 3600 seconds, with 5 seconds of slack
        // for the test's own running time.
        assertTrue(Math.abs(PrefsCache.getInstance().getTtl(app) - (AppUtils.currentTimeSeconds() + 3600)) < 5);
        // A successful launch raises the open count from 0 to 1.
        assertEquals(1, PrefsCache.getInstance().getOpenCount(app));
    }

    @Test
    public void freshCache_isUsedWithoutFetch() throws Exception {
        // An expiry 600 seconds ahead counts as fresh.
        cache(ConfigHost.stubText("drb/config.json"), AppUtils.currentTimeSeconds() + 600);

        assertMainScreenOnce(AppRun.loadAndFollow(AppRun.startLauncher()));

        assertTrue(host.requests.isEmpty());
        assertEquals("local-mm-banner", ConfigManager.getAdsConfig(app).getMMediaBannerID());
    }

    @Test
    public void drbFailing_hndAnswers() throws Exception {
        // DRB is not served, so it fails, and HND is asked next.
        host.serve("/hnd/config.json", "drb/config.json");

        assertMainScreenOnce(AppRun.loadAndFollow(AppRun.startLauncher()));

        assertEquals(Arrays.asList("/drb/config.json", "/hnd/config.json"), host.requests);
        assertEquals("HND", timingLabel());
    }

    @Test
    public void fixedSourcesFailing_cachedBksLinkAnswers() throws Exception {
        cache(configWithBks(), 0);
        host.serve("/bks/config.json", "drb/config.json");

        assertMainScreenOnce(AppRun.loadAndFollow(AppRun.startLauncher()));

        assertEquals(Arrays.asList("/drb/config.json", "/hnd/config.json", "/bks/config.json"), host.requests);
        // For a BKS source, the timing label is the host part of the BKS link.
        assertEquals("127.0.0.1", timingLabel());
        // The BKS answer replaces the cached config, so the BKS list now comes from the freshly
        // parsed stub and points at DRB again.
        assertEquals("http://127.0.0.1:8731/drb/config.json", ConfigManager.getCommonsConfig().getListBKS().get(0).getLink());
    }

    @Test
    public void everySourceFailing_loadsPreviousConfigAndOpensMainScreenOnce() throws Exception {
        cache(configWithBks(), 0);

        assertMainScreenOnce(AppRun.loadAndFollow(AppRun.startLauncher()));

        // All five sources are asked before falling back to the cached config.
        assertEquals(Arrays.asList("/drb/config.json", "/hnd/config.json", "/bks/config.json",
                "/as3/config.json", "/gcs/config.json"), host.requests);
        assertEquals("LoadPrevious", timingLabel());
        assertEquals("local-mm-banner", ConfigManager.getAdsConfig(app).getMMediaBannerID());
    }

    @Test
    public void nothingCachedAndNothingAnswering_opensMainScreenWithoutConfig() throws Exception {
        assertMainScreenOnce(AppRun.loadAndFollow(AppRun.startLauncher()));

        // Without a cached config there are no BKS links, so only the four fixed sources are
        // asked.
        assertEquals(4, host.requests.size());
        assertNull(ConfigManager.getCommonsConfig());
    }

    @Test
    public void cancellingTheLoadWithNothingCached_toastsAndOpensMainScreen() throws Exception {
        // A 200 ms delay on every response keeps the loading dialog up long enough to cancel it.
        host.delayMillis = 200;
        AppRun.startLauncher();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(StringIds.al_internet_slow_try_again_str), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(app).getNextStartedActivity();
        // Waiting for all four requests to finish lets the background load end first, so
        // assertMainScreenOnce can prove it started no second screen.
        AppRun.idleUntil(() -> host.requests.size() == 4);

        assertMainScreenOnce(next);
    }

    @Test
    public void noNetwork_toastsAndLoadsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        AppRun.startLauncher();
        // The condition should never become true; idleUntil then runs to its limit, which shows no
        // request was made at any point.
        AppRun.idleUntil(() -> !host.requests.isEmpty());

        assertEquals(app.getString(StringIds.al_no_connection), ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The open count stays 0, so it is raised only by a launch that goes past the network
        // check.
        assertEquals(0, PrefsCache.getInstance().getOpenCount(app));
    }
}
