/*
 * Drives one launch and prints what it reaches. AppRun.startLauncher creates LauncherActivity,
 * loadAndFollow lets it load its config and returns the Intent it started, and AppRun.open brings
 * up that screen, whose visible texts are printed one per line. A null Intent ends the run early,
 * after the latest toast is printed, which is how a launch that opened nothing shows up in the
 * output.
 */
package com.dev.ndt.base;

import android.app.Activity;
import android.content.Intent;

import com.dev.ndt.base.activitys.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, for start.sh (not one of the tests): the launcher loads the
 * config from the config host that start.sh serves, and the screen it opens is shown as text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ActivityController<LauncherActivity> launcher = AppRun.startLauncher();
        System.out.println("Started: " + launcher.get().getClass().getSimpleName());
        // Returns null when the launcher started no activity.
        Intent next = AppRun.loadAndFollow(launcher);
        if (next == null) {
            System.out.println("The launcher opened no screen. Toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity screen = AppRun.open(next).get();
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        // visibleTexts collects the text shown under the screen's decor view.
        for (String text : AppRun.visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // The latest toast is printed even when a screen opened, since the launch may have toasted
        // on its way there.
        System.out.println("Latest toast: " + ShadowToast.getTextOfLatestToast());
    }
}
