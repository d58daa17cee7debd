// Stand-in for Play Games' Player: c() is the display name, f() the avatar image URL.
package com.google.android.gms.games;

public class Player {
    private final String name;
    private final String imageUrl;

    public Player(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String c() {
        return name;
    }

    public String f() {
        return imageUrl;
    }
}
