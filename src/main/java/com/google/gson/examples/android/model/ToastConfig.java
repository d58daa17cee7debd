/*
 * Holds an active flag, a duration that defaults to 1, and a list of title strings reached through
 * getMyList and setMyList; setters return this.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;
import java.util.List;

public class ToastConfig {
	
	private boolean actived = false;
	private int duration = 1;
	/**
	 * Starts as an empty list; setMyList replaces the reference rather than adding to it.
	 */
	private List<String> titles = new ArrayList<String>();
	
	public boolean isActived() {
		return actived;
	}

	public ToastConfig setActived(boolean actived) {
		this.actived = actived;
		return this;
	}

	public List<String> getMyList() {
		return titles;
	}

	public ToastConfig setMyList(List<String> titles) {
		this.titles = titles;
		return this;
	}

	public int getDuration() {
		return duration;
	}

	public ToastConfig setDuration(int duration) {
		this.duration = duration;
		return this;
	}
}
