// Stand-in for Play Games' Player: its display name and avatar image URL.
package com.google.android.gms.games;

public class Player {
    private final String name;
    private final String imageUrl;

    public Player(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getDisplayName() {
        return name;
    }

    public String getIconImageUrl() {
        return imageUrl;
    }
}
