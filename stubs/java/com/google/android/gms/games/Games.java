// Stand-in for Play Games' Games entry point: g takes leaderboard scores, j times; each keeps
// what it is sent, by leaderboard or achievement id, in submitted. Achievements, Leaderboards and
// Players give the screens as intents and the current player from the client.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Games {
    public static final String ACTION_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String ACTION_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    public static final Scores g = new Scores();
    public static final Scores j = new Scores();

    public static class Scores {
        public final Map<String, Long> submitted = new LinkedHashMap<String, Long>();

        public void a(GoogleApiClient client, String id, long value) {
            submitted.put(id, value);
        }
    }

    public static final class Achievements {
        /**
         * Ignores the client, so the intent comes back even when no player is signed in, whereas
         * the real call needs a connected client.
         */
        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent(ACTION_ACHIEVEMENTS);
        }
    }

    public static final class Leaderboards {
        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent(ACTION_LEADERBOARDS);
        }
    }

    public static final class Players {
        public static Player getCurrentPlayer(GoogleApiClient client) {
            return client.player;
        }
    }
}
