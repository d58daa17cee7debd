/*
 * Holds an on/off flag, the same five display strings as the other prompt settings, and an opened
 * counter; each setter returns this for chaining.
 */
package com.google.gson.examples.android.model;

public class RateConfig {

	/**
	 * Defaults are inactive with empty strings rather than null.
	 */
	private boolean actived = false;
	private String title = "";
	private String link = "";
	private String message = "";
	private String pos = "";
	private String neg = "";
	/**
	 * Starts at 0, and only setOpened changes it here, so any counting happens in callers.
	 */
	private int opened = 0;

	public boolean isActived() {
		return actived;
	}

	public RateConfig setActived(boolean actived) {
		this.actived = actived;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public RateConfig setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getLink() {
		return link;
	}

	public RateConfig setLink(String link) {
		this.link = link;
		return this;
	}

	public String getMessage() {
		return message;
	}

	public RateConfig setMessage(String message) {
		this.message = message;
		return this;
	}

	public String getPos() {
		return pos;
	}

	public RateConfig setPos(String pos) {
		this.pos = pos;
		return this;
	}

	public String getNeg() {
		return neg;
	}

	public RateConfig setNeg(String neg) {
		this.neg = neg;
		return this;
	}
	
	public int getOpened() {
		return opened;
	}

	public RateConfig setOpened(int opened) {
		this.opened = opened;
		return this;
	}
}
