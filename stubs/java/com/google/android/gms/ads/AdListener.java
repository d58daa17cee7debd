// Stand-in for Google Play services' AdMob AdListener (not served on Maven Central): the callbacks
// the app overrides, under the names it calls. a(int) is the failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
