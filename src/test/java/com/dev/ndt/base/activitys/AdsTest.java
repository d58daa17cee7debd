/*
 * Tests where the main screen, ProfileActivity, puts its banners and in what order it tries
 * interstitials, using ad SDK classes that expose counters and fields such as adUnitId, apid,
 * requests, paused, destroyed, loads, fetches, splashes and inits. Each test opens the screen
 * through AppRun.openMainScreen with the stub config text, or with some ad networks switched off
 * by the without helper, and then inspects the banner containers or the counters. The counters are
 * static and are compared with absolute values, so they must start from zero after the
 * AppRun.reset in setUp.
 */
package com.dev.ndt.base.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.dev.ndt.base.AppRun;
import com.dev.ndt.base.ConfigHost;
import com.dev.ndt.base.ResourceIds.ViewIds;
import com.dev.ndt.base.config.ConfigManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMInterstitial;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;
    /**
     * The raw stub config text; tests edit it as a string before it is opened or rebuilt.
     */
    private String config;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        ConfigHost.get();
        app = RuntimeEnvironment.getApplication();
        config = ConfigHost.stubText("drb/config.json");
    }

    private ViewGroup container(ProfileActivity profile, int id) {
        return (ViewGroup) profile.findViewById(id);
    }

    /**
     * Switches a network off by replacing its exact "<name>Enabled": true text with false; if the
     * stub's spacing changes, the text stays as it was and the network stays on without any error.
     */
    private String without(String json, String... networks) {
        for (String network : networks) {
            json = json.replace("\"" + network + "Enabled\": true", "\"" + network + "Enabled\": false");
        }
        return json;
    }

    @Test
    public void banners_admobOnTopMmAtTheBottomStartAppAtTheBottom() throws Exception {
        ProfileActivity profile = AppRun.<ProfileActivity>openMainScreen(config).get();

        // With every network on, the AdMob banner sits in the top container, the top MM container
        // stays empty, and MM and StartApp each fill a bottom container.
        assertEquals("local-admob-banner", ((AdView) container(profile, ViewIds.flayout).getChildAt(0)).adUnitId);
        assertEquals(0, container(profile, ViewIds.mmBannerRelativeLayoutTop).getChildCount());
        assertEquals("local-mm-banner", ((MMAdView) container(profile, ViewIds.mmBannerRelativeLayoutBot).getChildAt(0)).apid);
        assertTrue(container(profile, ViewIds.saBannerRelativeLayoutBot).getChildAt(0) instanceof Banner);
    }

    @Test
    public void banners_withoutAdmob_putMmAtTheTop() throws Exception {
        // Without AdMob, an MM banner takes the top container as well as the bottom one.
        ProfileActivity profile = AppRun.<ProfileActivity>openMainScreen(without(config, "admob")).get();

        assertEquals(0, container(profile, ViewIds.flayout).getChildCount());
        assertTrue(container(profile, ViewIds.mmBannerRelativeLayoutTop).getChildAt(0) instanceof MMAdView);
        assertTrue(container(profile, ViewIds.mmBannerRelativeLayoutBot).getChildAt(0) instanceof MMAdView);
    }

    @Test
    public void banners_off_leaveTheContainersEmpty() throws Exception {
        ProfileActivity profile = AppRun.<ProfileActivity>openMainScreen(without(config, "admob", "mMedia", "startapp")).get();

        // With all three networks off, none of the four containers gets a view.
        for (int id : new int[] {ViewIds.flayout, ViewIds.mmBannerRelativeLayoutTop, ViewIds.mmBannerRelativeLayoutBot,
                ViewIds.saBannerRelativeLayoutBot}) {
            assertEquals(0, container(profile, id).getChildCount());
        }
    }

    @Test
    public void launcher_showsNoAds() throws Exception {
        AppRun.startLauncher();
        // Running the queued main-looper tasks first shows that the launcher requests no
        // interstitial, no splash and no SDK init even later on.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, InterstitialAd.loads);
        assertEquals(0, MMInterstitial.fetches);
        assertEquals(0, StartAppAd.splashes);
        assertEquals(0, StartAppSDK.inits);
    }

    @Test
    public void interstitials_admobThenMmThenStartApp_eachStopsAfterThreeLoads() throws Exception {
        ProfileActivity profile = AppRun.<ProfileActivity>openMainScreen(config).get();
        // AdMob comes first and stops after three loads, and MM is not yet asked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, InterstitialAd.loads);
        assertEquals(0, MMInterstitial.fetches);

        // Rebuilding ConfigManager from edited JSON changes the config without reopening the
        // screen, so the next showInterstitialAds call moves on to MM, which also stops at three
        // fetches.
        ConfigManager.buildConfigsFromJson(app, new JSONObject(without(config, "admob")));
        profile.showInterstitialAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, MMInterstitial.fetches);

        ConfigManager.buildConfigsFromJson(app, new JSONObject(without(config, "admob", "mMedia")));
        // With AdMob and MM both off, StartApp shows one splash, and the AdMob count stays at
        // three, so a disabled network is not asked again.
        profile.showInterstitialAds();
        assertEquals(1, StartAppAd.splashes);
        assertEquals(3, InterstitialAd.loads);
    }

    @Test
    public void mmBanner_refreshesEvery15sWhileResumed_andAdmobFollowsTheScreen() throws Exception {
        ActivityController<ProfileActivity> screen = AppRun.openMainScreen(config);
        MMAdView bottom = (MMAdView) container(screen.get(), ViewIds.mmBannerRelativeLayoutBot).getChildAt(0);
        AdView admob = (AdView) container(screen.get(), ViewIds.flayout).getChildAt(0);
        // The request count at open is taken as the baseline, since opening the screen may already
        // have requested.
        int asked = bottom.requests;

        // Fifteen seconds of looper time while resumed triggers exactly one more MM request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(asked + 1, bottom.requests);
        assertFalse(admob.paused);

        screen.pause();
        // While paused, 45 seconds pass without a request and the AdMob view reports paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals(asked + 1, bottom.requests);
        assertTrue(admob.paused);

        screen.resume();
        // Resuming requests at once, without waiting for the next 15-second tick.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked + 2, bottom.requests);
        assertFalse(admob.paused);

        // Destroying the screen destroys the AdMob view.
        screen.pause().stop().destroy();
        assertTrue(admob.destroyed);
    }

    @Test
    public void mmBanner_staysOneAcrossRestarts_andKeepsRefreshing() throws Exception {
        ActivityController<ProfileActivity> screen = AppRun.openMainScreen(config);
        ViewGroup bottom = container(screen.get(), ViewIds.mmBannerRelativeLayoutBot);
        MMAdView shown = (MMAdView) bottom.getChildAt(0);

        // A full stop-and-restart cycle must not add a second MM banner, and the same view must
        // keep its 15-second refresh.
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        int asked = shown.requests;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        assertEquals(1, bottom.getChildCount());
        assertEquals(asked + 1, shown.requests);
    }
}
