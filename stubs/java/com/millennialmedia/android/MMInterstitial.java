// Stand-in for Millennial Media's MMInterstitial: fetches no ad and reports "no fill" to its
// listener. Every fetch is counted in fetches, across instances.
package com.millennialmedia.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MMInterstitial implements MMAd {
    public static int fetches;
    public String apid;
    private RequestListener listener;

    public MMInterstitial(Context context) {
    }

    public void setMMRequest(MMRequest request) {
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    public void fetch() {
        fetches++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.requestFailed(MMInterstitial.this, new MMException("no fill"));
                }
            }
        });
    }

    public boolean isAdAvailable() {
        return false;
    }

    /**
     * Empty here, whereas the real display() shows a fetched ad; in this stub isAdAvailable()
     * never reports one.
     */
    public void display() {
    }
}
