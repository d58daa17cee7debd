// Stand-in for Millennial Media's MMAdView: an empty view that loads no ad. Each getAd() is
// counted in requests and answered with "no fill" on the main thread.
package com.millennialmedia.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MMAdView extends View implements MMAd {
    public String apid;
    public int widthDp;
    public int heightDp;
    public int requests;
    private RequestListener listener;

    public MMAdView(Context context) {
        super(context);
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setWidth(int widthDp) {
        this.widthDp = widthDp;
    }

    public void setHeight(int heightDp) {
        this.heightDp = heightDp;
    }

    /**
     * Ignores the request; getAd() fails with no fill whatever it carries, whereas the real view
     * uses the request for its ad call.
     */
    public void setMMRequest(MMRequest request) {
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    public void getAd() {
        requests++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.requestFailed(MMAdView.this, new MMException("no fill"));
                }
            }
        });
    }
}
