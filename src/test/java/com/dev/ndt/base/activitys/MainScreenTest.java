/*
 * Tests the main screen, ProfileActivity, and the featured-apps screen it opens. The menu items 1
 * to 6 lead to a store search, this app's store page, the promoted app, the featured-apps list, a
 * share chooser and a mail chooser; without a config, or while offline, they toast instead. Other
 * tests cover the featured list filled from the host, the rate and promote dialogs chosen by the
 * open count, the double press of the back key, the version dialog, and row clicks that reach the
 * tracker. Most tests open the screen with the stub config through AppRun.openMainScreen.
 */
package com.dev.ndt.base.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dev.ndt.base.AppRun;
import com.dev.ndt.base.BaseApplication;
import com.dev.ndt.base.ConfigHost;
import com.dev.ndt.base.ResourceIds.StringIds;
import com.dev.ndt.base.ResourceIds.ViewIds;
import com.dev.ndt.base.config.ConfigManager;
import com.dev.ndt.base.config.PrefsCache;
import com.dev.ndt.base.config.PromptDialogBuilder;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.examples.android.model.FA;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ConfigHost host;
    private Application app;
    private String config;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        host = ConfigHost.get();
        app = RuntimeEnvironment.getApplication();
        config = ConfigHost.stubText("drb/config.json");
    }

    private ProfileActivity open() throws Exception {
        return AppRun.<ProfileActivity>openMainScreen(config).get();
    }

    /**
     * Each call takes the next started intent off Robolectric's queue, so the calls must follow
     * the clicks in order.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Gives null when no alert dialog has been shown.
     */
    private String dialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getTitle().toString();
    }

    /**
     * Keeps overwriting the label, so the last "event" hit wins.
     */
    private String lastEventLabel() {
        String label = null;
        for (Map<String, String> hit : BaseApplication.getInstance().getTracker(ConfigManager.getTrackerConfig()).hits) {
            if ("event".equals(hit.get("type"))) {
                label = hit.get("label");
            }
        }
        return label;
    }

    @Test
    public void menu_withConfig_opensEachTarget() throws Exception {
        ProfileActivity profile = open();

        shadowOf(profile).clickMenuItem(1);
        assertEquals("market://search?q=pub:NDT", next().getDataString());
        shadowOf(profile).clickMenuItem(2);
        assertEquals("market://details?id=com.dev.ndt.base", next().getDataString());
        shadowOf(profile).clickMenuItem(3);
        assertEquals("market://details?id=com.dev.ndt.other", next().getDataString());
        shadowOf(profile).clickMenuItem(4);
        Intent featured = next();
        assertEquals(FeaturedAppActivity.class.getName(), featured.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8731/featured.json", featured.getStringExtra("fa"));
        shadowOf(profile).clickMenuItem(5);
        // Share and mail arrive wrapped in a chooser, with the real intent in EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this app: market://details?id=com.dev.ndt.base", share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(profile).clickMenuItem(6);
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void menu_withoutConfig_toastsNoConnection() throws Exception {
        // No path is served, so the launcher opens the main screen without any config.
        ProfileActivity profile = AppRun.<ProfileActivity>open(AppRun.loadAndFollow(AppRun.startLauncher())).get();

        for (int item = 1; item <= 6; item++) {
            // Clearing the toasts first makes each item's own toast the one that is checked.
            ShadowToast.reset();
            shadowOf(profile).clickMenuItem(item);
            assertEquals(app.getString(StringIds.al_noconn), ShadowToast.getTextOfLatestToast());
        }
        assertNull(next());
    }

    @Test
    public void menu_offline_toastsConnectionError() throws Exception {
        ProfileActivity profile = open();
        // Going offline after the screen has opened tests the check made at click time; the item
        // still counts as handled.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertTrue(profile.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(1)));

        assertEquals(app.getString(StringIds.al_error_connection), ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void moreApps_listsItemsFromTheServer_andARowOpensItsLink() throws Exception {
        // The featured list and both icons must be served before the screen fetches them.
        host.serve("/featured.json", "featured.json").serve("/icons/jewels.png", "icons/jewels.png")
                .serve("/icons/frames.png", "icons/frames.png");
        shadowOf(open()).clickMenuItem(4);
        FeaturedAppActivity featured = AppRun.<FeaturedAppActivity>open(next()).get();
        ListView list = (ListView) featured.findViewById(ViewIds.al_listFA);

        // The adapter is set only after the background fetch, so the test idles until it appears.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null));
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Jewels Deluxe", ((TextView) row.findViewById(ViewIds.al_name)).getText().toString());
        assertEquals("Match three jewels in a row.", ((TextView) row.findViewById(ViewIds.al_description)).getText().toString());
        // getB of the second item is set once its icon has loaded.
        assertNotNull(((FA) list.getAdapter().getItem(1)).getB());

        // Clicking a row opens that item's market link.
        list.performItemClick(row, 0, 0);
        assertEquals("market://details?id=com.dev.ndt.jewels", next().getDataString());
    }

    @Test
    public void moreApps_failedFetch_showsNoConnection() throws Exception {
        // A list link the host does not serve makes the screen show the no-connection toast.
        Intent intent = new Intent(app, FeaturedAppActivity.class).putExtra("fa", "http://127.0.0.1:8731/missing.json");
        AppRun.open(intent);

        assertTrue(AppRun.idleUntil(() -> app.getString(StringIds.al_no_connection).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void rateDialog_atOpenCountOneBeforeTheCycle() throws Exception {
        // Starting from 3, one open leaves the count at 5 and shows the rate dialog; no
        // interstitial is requested alongside that dialog.
        PrefsCache.getInstance().setOpenCount(app, 3);

        open();

        assertEquals("Rate us", dialogTitle());
        assertEquals(5, PrefsCache.getInstance().getOpenCount(app));
        assertEquals(0, InterstitialAd.loads);
    }

    @Test
    public void promoteDialog_atTheStartOfTheCycle() throws Exception {
        // Starting from 4, the promote dialog shows instead, again with no interstitial.
        PrefsCache.getInstance().setOpenCount(app, 4);

        open();

        assertEquals("New from us", dialogTitle());
        assertEquals(0, InterstitialAd.loads);
    }

    @Test
    public void otherOpenCounts_showConfigToastsAndAskForAnInterstitial() throws Exception {
        // At the default count no dialog shows, the config's toasts appear, and an interstitial is
        // requested.
        open();

        assertNull(dialogTitle());
        assertTrue(ShadowToast.showedToast("Welcome back!"));
        assertTrue(InterstitialAd.loads > 0);
    }

    @Test
    public void backKey_firstPressToastsAndRatesOnce_secondPressExits() throws Exception {
        ProfileActivity profile = open();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        // The first back press is consumed: it toasts, shows the rate dialog once, and marks the
        // final rating, without finishing the screen; only the second press finishes it.
        assertTrue(profile.dispatchKeyEvent(down));
        profile.dispatchKeyEvent(up);
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertEquals("Rate us", dialogTitle());
        assertTrue(PrefsCache.getInstance().isFinalRated(app));
        assertFalse(profile.isFinishing());

        profile.dispatchKeyEvent(down);
        profile.dispatchKeyEvent(up);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void versionDialog_showsOnlyForANewerVersion() throws Exception {
        ProfileActivity profile = open();
        // The stub's currentVersion of 2 is newer than the app's version code of 1, so the dialog
        // shows; with the config rebuilt at 1, it does not.
        assertTrue(new PromptDialogBuilder(profile).showVersionDialog());

        ConfigManager.buildConfigsFromJson(app, new JSONObject(config.replace("\"currentVersion\": 2", "\"currentVersion\": 1")));
        assertFalse(new PromptDialogBuilder(profile).showVersionDialog());
    }

    @Test
    public void rowClicks_reachTheTracker_andOpenTheirTargets() throws Exception {
        ProfileActivity profile = open();
        ViewGroup shareRow = (ViewGroup) profile.findViewById(ViewIds.linearLayoutShareMorePick);
        // Rows hold views found by tag; a click records an event labelled with the tag and starts
        // that row's target.
        shareRow.findViewWithTag("SHARE").performClick();
        assertEquals("SHARE", lastEventLabel());
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        ViewGroup tryRow = (ViewGroup) profile.findViewById(ViewIds.linearLayoutTryNewFunctions);
        assertEquals("Try New Functions", ((TextView) tryRow.getChildAt(0)).getText().toString());
        tryRow.findViewWithTag("Gifts").performClick();
        assertEquals("Gifts", lastEventLabel());
        assertEquals(GiftActivity.class.getName(), next().getComponent().getClassName());
    }
}
