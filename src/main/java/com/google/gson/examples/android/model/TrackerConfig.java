/*
 * Holds a tracker ID and an enabled flag. Each of the three constructors overrides only the values
 * it takes and keeps the field defaults for the rest.
 */
package com.google.gson.examples.android.model;

public class TrackerConfig {

	/**
	 * Package-private fields whose defaults hold unless a constructor or setter replaces them.
	 */
	String trackerID = "UA-XXXX-Y";
	boolean isEnabled = true;
	
	public TrackerConfig() {
		super();
	}
	
	public TrackerConfig(String trackerID) {
		super();
		this.trackerID = trackerID;
	}
	
	public TrackerConfig(String trackerID, boolean isEnabled) {
		super();
		this.trackerID = trackerID;
		this.isEnabled = isEnabled;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getTrackerID() {
		return trackerID;
	}

	public void setTrackerID(String trackerID) {
		this.trackerID = trackerID;
	}

}
