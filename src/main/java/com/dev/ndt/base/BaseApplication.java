/*
 * Application subclass that records its start time, initialises the MMSDK on creation, and sends
 * Google Analytics screen views, timings and events through a tracker chosen by ConfigManager.
 * Trackers are cached per trimmed tracker ID in a map filled inside the synchronized getTracker.
 * When tracking is disabled or the configuration lookup throws, each send method catches the
 * resulting exception and only passes it to Messages.logInfo. The constructor stores this, so once
 * the platform has created the application, getInstance returns that object.
 */
package com.dev.ndt.base;

import android.view.LayoutInflater;

import com.dev.ndt.base.activitys.UILApplication;
import com.dev.ndt.base.config.ConfigManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.examples.android.model.TrackerConfig;
import com.millennialmedia.android.MMSDK;

import java.util.HashMap;

public class BaseApplication extends UILApplication {
	private static BaseApplication instance = null;
	private long startTime = 0;
	private String screenName = "";
	private LayoutInflater layoutInflater = null;
	private boolean enabled = false;
	/**
	 * Keyed by trimmed tracker ID, so repeated lookups reuse one Tracker.
	 */
	HashMap<String, Tracker> trackers = new HashMap<String, Tracker>();
	
	public enum CustomDataType { DIMENSIONS, METRICS }
	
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
		// The start time is taken before super.onCreate, so it includes the parent's setup.
		setStartTime(System.currentTimeMillis());
		super.onCreate();
		
		//launch MMSDK Application.onCreate
		MMSDK.initialize(this);
	}

	public synchronized Tracker getTracker(TrackerConfig config) {
		
		Tracker trackViews = null;
		
		// A null or disabled configuration gives null rather than an exception; the send methods
		// then fail on the null and catch it.
		if (config == null || !config.isEnabled()) { return null; }
		
		final String key = config.getTrackerID().trim();
		if (!trackers.containsKey(key)) {
			// A new tracker gets exception reporting, advertising ID collection and automatic
			// activity tracking before it is cached, so these settings are applied once per ID.
			trackViews = GoogleAnalytics.getInstance(this).newTracker(key);
			
			trackViews.enableExceptionReporting(true);
			trackViews.enableAdvertisingIdCollection(true);
			trackViews.enableAutoActivityTracking(true);
			trackers.put(key, trackViews);
		}
		
		return trackers.get(key);
	}

	private Tracker getDefaultTracker() throws Exception {
		return getTracker(ConfigManager.getTrackerConfig());
	}

	public void sendScreen(String screenName, CustomDataType type, String index, String value) {
		
		try {
			// The screen name is set on the shared tracker, so later hits from this tracker also
			// carry it.
			getDefaultTracker().setScreenName(screenName);
			
			if (type == null) {
				getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
				Messages.logInfo("sendTrackerScreen " + screenName);
				return;
			}

			// index is parsed as an int slot and, for metrics, value as a float; a parse failure
			// is caught and logged like any other error. For example, DIMENSIONS with "1" and
			// "free" sets custom dimension 1 to "free".
			switch (type) {
			case DIMENSIONS:
				getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().setCustomDimension(Integer.parseInt(index), value).build());
				break;
				
			case METRICS:
				getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().setCustomMetric(Integer.parseInt(index), Float.parseFloat(value)).build());
				break;

			default:
				getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().setCustomMetric(Integer.parseInt(index), Float.parseFloat(value)).build());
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
			
			// interval is sent as the timing label and name as its variable.
			getDefaultTracker().send(new HitBuilders.TimingBuilder().setCategory(category).setLabel(interval).setVariable(name).setValue(value).build());
			Messages.logInfo("sendTrackerTiming [cat] " + category + " [label] " + interval + " [var] " + name + " [time] " + String.valueOf(value));
			
		} catch (Exception e) {
			Messages.logInfo("sendTrackerTiming have Exception " + e.getMessage());
		}
	}
	
	public void sendEvent(String category, String action, String label, long value) {
		try {
			
			getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(category).setLabel(label).setAction(action).setValue(value).build());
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

	/**
	 * Built lazily from the application context on the first call and reused afterwards.
	 */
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
