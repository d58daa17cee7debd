/*
 * Repeatedly asks a weakly held ad view for a new ad. startRefreshing posts message 4, and each
 * time it is handled getAd is called and the same message is posted again 15 seconds later.
 * stopRefreshing removes the pending messages, which ends the loop.
 */
package com.dev.ndt.base;

import android.os.Handler;
import android.os.Message;

import com.millennialmedia.android.MMAdView;

import java.lang.ref.WeakReference;

public class AdRefreshHandler extends Handler {
	/**
	 * Weak so that a pending refresh does not keep the view alive; once the view is collected, the
	 * next message ends the loop.
	 */
	private WeakReference<MMAdView> viewRef;

	public AdRefreshHandler(MMAdView mmadview) {
		viewRef = new WeakReference<MMAdView>(mmadview);
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {

		case 4:
			if (viewRef != null) {
				MMAdView mmadview = viewRef.get();
				if (mmadview != null) {
					mmadview.getAd();
					sendEmptyMessageDelayed(4, 15000L);
					return;
				}
			}
			break;
		}
	}

	public void stopRefreshing() {
		removeMessages(4);
	}

	public void startRefreshing() {
		// Each call starts its own chain of messages, so two starts without a stop give two
		// interleaved refresh loops.
		sendEmptyMessage(4);
	}
}
