// Stand-in for Google Play services' GoogleApiClient: holds the signed-in player, or null.
package com.google.android.gms.common.api;

import com.google.android.gms.games.Player;

public class GoogleApiClient {
    public Player player;
}
