package com.dev.ndt.base;

import android.content.Context;
import android.view.LayoutInflater;

import com.dev.ndt.base.activitys.UILApplication;
import com.dev.ndt.base.config.ConfigManager;
import com.google.android.gms.analytics.c;
import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.g;
import com.google.gson.examples.android.model.TrackerConfig;
import com.millennialmedia.android.MMSDK;

import java.util.HashMap;

/**
 * Application subclass that stamps the launch time and keeps one analytics tracker per tracker ID.
 */
public class BaseApplication extends UILApplication {
	private static BaseApplication instance = null;
	private long startTime = 0;
	private String screenName = "";
	private LayoutInflater layoutInflater = null;
	private boolean enabled = false;
	HashMap<String, g> trackers = new HashMap<String, g>();
	
	public enum CustomDataType { DIMENSIONS, METRICS }
	
	/**
	 * The framework constructs the Application, so storing it here makes getInstance hand back
	 * that object instead of building a new one.
	 */
	public BaseApplication() {
		instance = this;
	}
	
	// Lazy Singleton
	public static BaseApplication getInstance() {
		if (instance == null) {
			instance = new BaseApplication();
		}
		
		return instance;
	}

	@Override
	public void onCreate() {
		// Stamped before super.onCreate so the start time also covers the parent's startup work.
		setStartTime(System.currentTimeMillis());
		super.onCreate();
		
		//launch MMSDK Application.onCreate
		MMSDK.initialize(this);
	}

	/**
	 * Returns null when config is null or disabled. Trackers are cached by trimmed ID, so " X" and
	 * "X" share one; synchronized so two callers cannot create two trackers for one key.
	 */
	public synchronized g getTracker(TrackerConfig config) {
		
		g trackViews = null;
		
		if (config == null || !config.isEnabled()) { return null; }
		
		final String key = config.getTrackerID().trim();
		if (!trackers.containsKey(key)) {
			trackViews = c.a((Context) this).a(key);
			
			trackViews.c(true);
			trackViews.b(true);
			trackViews.a(true);
			trackers.put(key, trackViews);
		}
		
		return trackers.get(key);
	}

	private g getDefaultTracker() throws Exception {
		return getTracker(ConfigManager.getTrackerConfig());
	}

	public void sendScreen(String screenName, CustomDataType type, String index, String value) {
		
		try {
			// A disabled tracker config makes getDefaultTracker return null; the resulting
			// exception is caught below and only logged.
			getDefaultTracker().a(screenName);
			
			if (type == null) {
				getDefaultTracker().a(new d.a().a());
				Messages.logInfo("sendTrackerScreen " + screenName);
				return;
			}

			// index must parse as an int, and for METRICS value must parse as a float; a parse
			// failure skips the send, but the screen name set above stays on the tracker.
			switch (type) {
			case DIMENSIONS:
				getDefaultTracker().a(new d.a().a(Integer.parseInt(index), value).a());
				break;
				
			case METRICS:
				getDefaultTracker().a(new d.a().a(Integer.parseInt(index), Float.parseFloat(value)).a());
				break;

			default:
				getDefaultTracker().a(new d.a().a(Integer.parseInt(index), Float.parseFloat(value)).a());
				break;
			}
			
			Messages.logInfo("sendTrackerScreen " + screenName + " " + type.toString() + " [index] " + index + " [value] " + value);
		} catch (Exception e) {
			Messages.logInfo("sendTrackerScreen have Exception " + e.getMessage());
		}

	}
	
	public void sendTiming(String category, String interval, String name,
			long value) {
		try {
			
			getDefaultTracker().a(new d.f().b(category).c(interval).a(name).a(value).a());
			Messages.logInfo("sendTrackerTiming [cat] " + category + " [label] " + interval + " [var] " + name + " [time] " + String.valueOf(value));
			
		} catch (Exception e) {
			Messages.logInfo("sendTrackerTiming have Exception " + e.getMessage());
		}
	}
	
	public void sendEvent(String category, String action, String label, long value) {
		try {
			
			getDefaultTracker().a(new d.b().a(category).b(label).c(action).a(value).a());
			Messages.logInfo("sendTrackerEvent [cat] " + category + " [label] " + action + " [action] " + label + " [value] " + String.valueOf(value));
			
		} catch (Exception e) {
			Messages.logInfo("sendTrackerEvent have Exception " + e.getMessage());
		}
	}
	
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public LayoutInflater getLayoutInflater() {
		if (layoutInflater == null) {
			layoutInflater = LayoutInflater.from(getInstance().getApplicationContext());
		}
		
		return layoutInflater;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
}
