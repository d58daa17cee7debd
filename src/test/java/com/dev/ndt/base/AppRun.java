/*
 * Robolectric helpers that drive the app from its launcher. openMainScreen seeds PrefsCache with a
 * config and a future TTL, then starts LauncherActivity with a MAIN/LAUNCHER intent. It waits
 * through idleUntil until the launcher finishes, then builds and sets up whatever activity it
 * started. reset must run before each test, because configs, game state and counters live in
 * static fields.
 */
package com.dev.ndt.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dev.ndt.base.activitys.LauncherActivity;
import com.dev.ndt.base.config.ConfigManager;
import com.dev.ndt.base.config.PrefsCache;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.gson.examples.android.model.OnetObject;
import com.millennialmedia.android.MMInterstitial;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Does the host's part: starts the launcher as Android would and follows it to the next screen. */
public final class AppRun {
    private AppRun() {
    }

    /** Clears what stays in static fields between tests: the parsed config, the game state, the stand-ins' records. */
    public static void reset() throws Exception {
        // Every static ConfigManager field is set to null. This works only while all of them are
        // non-final reference fields; otherwise set throws.
        for (Field field : ConfigManager.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        Field onet = OnetObject.class.getDeclaredField("INSTANCE");
        onet.setAccessible(true);
        // The next test then begins with no OnetObject instance.
        onet.set(null, null);
        BaseGameActivity.giveAccount(null);
        Games.g.submitted.clear();
        Games.j.submitted.clear();
        // The counters are zeroed so each test counts only its own loads, fetches,
        // initialisations, splashes and sliders.
        InterstitialAd.loads = 0;
        MMInterstitial.fetches = 0;
        StartAppSDK.inits = 0;
        StartAppAd.splashes = 0;
        StartAppAd.sliders = 0;
    }

    /** The main screen as the launcher opens it, on a fresh cached config. */
    public static <T extends Activity> ActivityController<T> openMainScreen(String configJson) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PrefsCache.getInstance().setJsonConfig(app, configJson);
        // The TTL is an absolute time in seconds, here ten minutes past now.
        PrefsCache.getInstance().setTtl(app, AppUtils.currentTimeSeconds() + 600);
        return open(loadAndFollow(startLauncher()));
    }

    /** Runs the main looper until the condition holds, background tasks included; false on time-out. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // The budget is 15 seconds of wall-clock time, polled every 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // idle runs every task already queued on the main looper, including results that
            // background tasks post back. The sleep gives those threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and counts as a time-out.
                return false;
            }
        }
        return false;
    }

    public static ActivityController<LauncherActivity> startLauncher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LauncherActivity.class, main).setup();
    }

    /** The launcher's next screen once the config load is over, or null if it opened none. */
    public static Intent loadAndFollow(ActivityController<LauncherActivity> launcher) {
        // The time-out result is ignored. If the launcher never finishes, the next started
        // activity is still read and may be null.
        idleUntil(() -> launcher.get().isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component. Without one, getComponent returns null and
        // this line throws.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // A further idle lets work posted during setup run before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Collects the non-empty texts of visible views, depth-first in child order. A view that is
     * INVISIBLE or GONE drops its whole subtree, even children marked visible.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
