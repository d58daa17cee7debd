// Stand-in for Google Play services' AdMob AdView: an empty view that loads no ad and reports
// "no fill" to its listener, and so takes no room. It keeps its size, unit id, load count and
// paused state.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public int loads;
    public boolean paused;
    public boolean destroyed;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores adSize, so even a BANNER view measures 0 by 0, whereas the real AdView sizes
        // itself to its ad.
        setMeasuredDimension(0, 0);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: none is had, so the listener hears "no fill". */
    public void loadAd(AdRequest request) {
        loads++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
