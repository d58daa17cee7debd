/*
 * Robolectric tests that open ProfileActivity through AppRun with the text of drb/config.json,
 * then drive it by clicks and direct calls. They check its greeting and bars, the dialogs and
 * Games screens it starts, the values it puts into Games.g and Games.j, and what OnetObject keeps
 * and saves. Sign-in comes from BaseGameActivity's static account: a player given with giveAccount
 * before open() is signed in during onStart, and one given later is signed in only when the
 * sign-in button is clicked. Games.g, Games.j, that account and the OnetObject instance are all
 * static. Every check that a map is empty, or that a total equals one level's values, therefore
 * depends on the test starting with nothing left from an earlier test.
 */
package com.dev.ndt.base.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.ndt.base.AppRun;
import com.dev.ndt.base.ConfigHost;
import com.dev.ndt.base.ResourceIds.StringIds;
import com.dev.ndt.base.ResourceIds.ViewIds;
import com.dev.ndt.base.config.PrefsCache;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.gson.examples.android.model.OnetObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner supplies the Android framework classes and the shadows used below, such
 * as ShadowToast and ShadowAlertDialog, so the activities run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private ConfigHost host;
    private Application app;
    /**
     * Re-read in setUp for every test. The gps test must edit its copy before open(), because the
     * text is only used when open() hands it to openMainScreen.
     */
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

    private ProfileActivity openSignedIn() throws Exception {
        // The avatar file and the account are both set before open(), because the sign-in attempt
        // in onStart only uses an account that is already given. The avatar URL's path is the one
        // served here.
        host.serve("/icons/jewels.png", "icons/jewels.png");
        BaseGameActivity.giveAccount(new Player("Ann", "http://127.0.0.1:8731/icons/jewels.png"));
        return open();
    }

    private String greeting(ProfileActivity profile) {
        return ((TextView) profile.findViewById(ViewIds.hello)).getText().toString();
    }

    private void click(ProfileActivity profile, int id) {
        // performClick runs the view's click listener on this thread, so the listener has finished
        // by the time click returns.
        profile.findViewById(id).performClick();
    }

    @Test
    public void openedSignedOut_showsGreetingAndSignInBar() throws Exception {
        // No account is given, so the sign-in attempt at start fails and the activity stays signed
        // out.
        ProfileActivity profile = open();

        assertEquals(app.getString(StringIds.signed_out_greeting), greeting(profile));
        assertEquals(View.VISIBLE, profile.findViewById(ViewIds.sign_in_bar).getVisibility());
        assertEquals(View.GONE, profile.findViewById(ViewIds.sign_out_bar).getVisibility());
        assertFalse(profile.isSignedIn());
    }

    @Test
    public void signInButton_withAnAccount_greetsThePlayerWithAvatar_andUploadsNothingWhenStoreEmpty() throws Exception {
        ProfileActivity profile = open();
        // The account is given after open(), so the attempt at start has already failed and only
        // the click below signs in.
        BaseGameActivity.giveAccount(new Player("Ann", "http://127.0.0.1:8731/icons/jewels.png"));
        host.serve("/icons/jewels.png", "icons/jewels.png");

        click(profile, ViewIds.button_sign_in);
        ImageView avatar = (ImageView) profile.findViewById(ViewIds.avatar);
        // Waits through AppRun.idleUntil for the avatar to show instead of checking it right after
        // the click; assertTrue fails the test if the wait gives false.
        assertTrue(AppRun.idleUntil(() -> avatar.getVisibility() == View.VISIBLE));

        assertEquals("Hello, Ann", greeting(profile));
        assertNotNull(avatar.getDrawable());
        assertEquals(View.VISIBLE, profile.findViewById(ViewIds.sign_out_bar).getVisibility());
        // With an empty OnetObject store, signing in sends no value to Games.g and shows no upload
        // toast.
        assertTrue(Games.g.submitted.isEmpty());
        assertFalse(ShadowToast.showedToast(app.getString(StringIds.your_progress_will_be_uploaded)));
    }

    @Test
    public void signedInWithStoredProgress_uploadsIt() throws Exception {
        // These values must be stored before openSignedIn(), because the upload checked below
        // happens during the sign-in at start.
        OnetObject store = OnetObject.getInstance(app);
        store.setTotalScore(40);
        store.getClassicMode().setScores(120);
        store.setLastStarsCollected(2);

        openSignedIn();

        // The stored classic score of 120 comes back under lb-classic-score and the last stars of
        // 2 under ach-collect-star, while ach-clear-level gets 1 although no clear count was
        // stored.
        assertEquals(Long.valueOf(120), Games.g.submitted.get("lb-classic-score"));
        assertEquals(Long.valueOf(2), Games.g.submitted.get("ach-collect-star"));
        assertEquals(Long.valueOf(1), Games.g.submitted.get("ach-clear-level"));
        // No zen time was stored, and lb-zen-time is expected to be absent from Games.j.
        assertFalse(Games.j.submitted.containsKey("lb-zen-time"));
        assertTrue(ShadowToast.showedToast(app.getString(StringIds.your_progress_will_be_uploaded)));
    }

    @Test
    public void achievementsAndLeaderboards_signedIn_openTheGamesScreens() throws Exception {
        ProfileActivity profile = openSignedIn();

        click(profile, ViewIds.show_achievements_button);
        // getNextStartedActivityForResult removes the entry it returns, so taking it straight
        // after each click pairs each intent with its own button.
        IntentForResult achievements = shadowOf(profile).getNextStartedActivityForResult();
        click(profile, ViewIds.show_leaderboards_button);
        IntentForResult leaderboards = shadowOf(profile).getNextStartedActivityForResult();

        assertEquals(Games.ACTION_ACHIEVEMENTS, achievements.intent.getAction());
        assertEquals(5001, achievements.requestCode);
        assertEquals(Games.ACTION_LEADERBOARDS, leaderboards.intent.getAction());
        assertEquals(5001, leaderboards.requestCode);
    }

    @Test
    public void achievementsAndLeaderboards_signedOut_sayNotAvailable() throws Exception {
        ProfileActivity profile = open();

        // getLatestAlertDialog gives only the newest dialog, so each message is checked right
        // after its own click.
        click(profile, ViewIds.show_achievements_button);
        assertEquals(app.getString(StringIds.achievements_not_available),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(profile, ViewIds.show_leaderboards_button);
        assertEquals(app.getString(StringIds.leaderboards_not_available),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void signOut_showsSignedOutGreeting() throws Exception {
        ProfileActivity profile = openSignedIn();

        // Signing out clears the player held by the API client, which is what isSignedIn() reads.
        click(profile, ViewIds.button_sign_out);

        assertFalse(profile.isSignedIn());
        assertEquals(app.getString(StringIds.signed_out_greeting), greeting(profile));
        assertEquals(View.VISIBLE, profile.findViewById(ViewIds.sign_in_bar).getVisibility());
    }

    @Test
    public void giftButton_opensGiftScreenWithStoredCounts() throws Exception {
        ProfileActivity profile = open();
        OnetObject store = OnetObject.getInstance(app);
        // A gift of 1, 2 and 3 is expected to show as 11, 12 and 13, each 10 above what was added;
        // this matches the 10 hearts the reload test reads after adding a gift of 0.
        store.getOnetGift().addOnetGift(store.new OnetGift(1, 2, 3));

        click(profile, ViewIds.show_gift_button);
        // The click only records the start and does not create GiftActivity, so the intent is read
        // from the application's shadow and opened with AppRun.open().
        Intent next = shadowOf(app).getNextStartedActivity();
        GiftActivity gift = AppRun.<GiftActivity>open(next).get();

        assertEquals("11", ((TextView) gift.findViewById(ViewIds.tv_number_of_hearts)).getText().toString());
        assertEquals("12", ((TextView) gift.findViewById(ViewIds.tv_number_of_searchs)).getText().toString());
        assertEquals("13", ((TextView) gift.findViewById(ViewIds.tv_number_of_shuffles)).getText().toString());
    }

    @Test
    public void gpsSectionOff_toastsAndKeepsGameServicesOff() throws Exception {
        // The match must be exact, including the newline and four spaces. If config.json is laid
        // out differently, replace() changes nothing and the gps section stays enabled.
        config = config.replace("\"gps\": {\n    \"isEnabled\": true", "\"gps\": {\n    \"isEnabled\": false");
        // An account is given so that sign-in at start would succeed if gps were still on;
        // isSignedIn() staying false shows that the disabled section stops it.
        BaseGameActivity.giveAccount(new Player("Ann", null));

        ProfileActivity profile = open();

        assertTrue(ShadowToast.showedToast("Leaderboard and Achievement in maintanance."));
        assertFalse(profile.isSignedIn());
    }

    @Test
    public void finishLevel_addsToTotals_submitsPositiveValuesWhenSignedIn_resetsAndSaves() throws Exception {
        ProfileActivity profile = openSignedIn();
        OnetObject store = OnetObject.getInstance(app);
        // The level values are set after openSignedIn(), whose upload at start sends nothing
        // because the store is still empty then.
        store.setLastScoreCollected(50);
        store.setLastStarsCollected(3);
        store.getClassicMode().setScores(500);

        profile.finishLevel();

        // From an unset store, one finished level gives a total score of 50, total stars of 3 and
        // one clear. The same call sends a classic score of 500, stars of 3 and a clear of 1.
        assertEquals(50, store.getTotalScore());
        assertEquals(3, store.getTotalStars());
        assertEquals(1, store.getTotalClear());
        assertEquals(Long.valueOf(500), Games.g.submitted.get("lb-classic-score"));
        assertEquals(Long.valueOf(3), Games.g.submitted.get("ach-collect-star"));
        assertEquals(Long.valueOf(1), Games.g.submitted.get("ach-clear-level"));
        assertTrue(Games.j.submitted.isEmpty());
        // The last-level score is cleared once it has been added, and the saved JSON read back
        // through PrefsCache's getSfoo holds the new total.
        assertEquals(0, store.getLastScoreCollected());
        assertTrue(PrefsCache.getInstance().getSfoo(app).contains("\"totalScore\":50"));
    }

    @Test
    public void finishLevel_signedOut_submitsNothing() throws Exception {
        ProfileActivity profile = open();
        OnetObject.getInstance(app).setLastScoreCollected(50);

        profile.finishLevel();

        // Totals still grow while signed out; only the submission is skipped.
        assertEquals(50, OnetObject.getInstance(app).getTotalScore());
        assertTrue(Games.g.submitted.isEmpty());
    }

    @Test
    public void onetObject_survivesSaveAndFreshLoad() throws Exception {
        OnetObject store = OnetObject.getInstance(app);
        store.setTotalStars(7);
        store.getZenMode().setTime(90);
        store.getOnetGift().addOnetGift(store.new OnetGift(0, 0, 0));
        store.saveInstance(app);
        // Setting the static INSTANCE field to null by reflection (the first null is the receiver,
        // unused for a static field) makes the next getInstance() build a new object from the
        // saved data instead of returning the cached one.
        Field instance = OnetObject.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);

        OnetObject loaded = OnetObject.getInstance(app);

        assertTrue(loaded != store);
        assertEquals(7, loaded.getTotalStars());
        assertEquals(90, loaded.getZenMode().getTime());
        // The test never set the mode, so ZEN_MODE here must come from the saved data.
        assertEquals(OnetObject.GameMode.ZEN_MODE, loaded.getZenMode().getMode());
        assertEquals(10, loaded.getOnetGift().getHeart());
    }
}
