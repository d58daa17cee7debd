// Stand-in for Play Games' APIs reached as b.g (achievements), b.j (leaderboards) and b.o
// (players): the screens come as intents, the current player from the client.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class b {
    public static final String ACTION_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String ACTION_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    public static final class g {
        public static Intent a(GoogleApiClient client) {
            return new Intent(ACTION_ACHIEVEMENTS);
        }
    }

    public static final class j {
        public static Intent a(GoogleApiClient client) {
            return new Intent(ACTION_LEADERBOARDS);
        }
    }

    public static final class o {
        public static Player b(GoogleApiClient client) {
            return client.player;
        }
    }
}
