// Stand-in for Play Games' Games entry point: g takes leaderboard scores, j times; each keeps
// what it is sent, by leaderboard or achievement id, in submitted.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Games {
    public static final Scores g = new Scores();
    public static final Scores j = new Scores();

    public static class Scores {
        public final Map<String, Long> submitted = new LinkedHashMap<String, Long>();

        public void a(GoogleApiClient client, String id, long value) {
            submitted.put(id, value);
        }
    }
}
