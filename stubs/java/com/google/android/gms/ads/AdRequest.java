// Stand-in for Google Play services' AdMob AdRequest: a plain request object.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code a stand-in ad reports: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
