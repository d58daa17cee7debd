// Stand-in for BaseGameUtils' BaseGameActivity (Play Games sign-in, not served on Maven Central):
// a support-v4 FragmentActivity that is signed out until a test's or a run's own call to
// giveAccount names a player. Then beginSignIn() signs in and calls onSignInSucceeded(); without
// one nothing completes. On start it tries once, as the real helper does.
package com.google.example.games.basegameutils;

import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Player;

public abstract class BaseGameActivity extends FragmentActivity {
    private static Player account;
    private final GoogleApiClient apiClient = new GoogleApiClient();
    private boolean gameServicesDisabled;

    public static void giveAccount(Player player) {
        account = player;
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    @Override
    protected void onStart() {
        super.onStart();
        if (!gameServicesDisabled && !isSignedIn()) {
            if (account == null) {
                onSignInFailed();
            } else {
                beginSignIn();
            }
        }
    }

    public void setGameServicesDisabled(boolean disabled) {
        gameServicesDisabled = disabled;
    }

    public boolean isSignedIn() {
        return apiClient.player != null;
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    public void beginSignIn() {
        if (!gameServicesDisabled && account != null) {
            // Signs in at once, within this call, whereas the real helper connects in the
            // background and reports success later.
            apiClient.player = account;
            onSignInSucceeded();
        }
    }

    public void signOut() {
        apiClient.player = null;
    }
}
