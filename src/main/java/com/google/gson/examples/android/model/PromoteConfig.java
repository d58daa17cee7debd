/*
 * Holds an on/off flag and five display strings (title, link, message, pos and neg) for one
 * promotion prompt; each setter returns this for chaining.
 */
package com.google.gson.examples.android.model;

public class PromoteConfig {
	
	/**
	 * Starts inactive with every string empty rather than null, so a new object returns no nulls
	 * until a setter passes one.
	 */
	private boolean actived = false;
	private String title = "";
	private String link = "";
	private String message = "";
	private String pos = "";
	private String neg = "";
	
	public boolean isActived() {
		return actived;
	}

	public PromoteConfig setActived(boolean actived) {
		this.actived = actived;
		return this;
	}

	public String getTitle() {
		return title;
	}
	
	public PromoteConfig setTitle(String title) {
		this.title = title;
		return this;
	}
	
	public String getLink() {
		return link;
	}
	
	public PromoteConfig setLink(String link) {
		this.link = link;
		return this;
	}
	
	public String getMessage() {
		return message;
	}

	public PromoteConfig setMessage(String message) {
		this.message = message;
		return this;
	}

	public String getPos() {
		return pos;
	}

	public PromoteConfig setPos(String pos) {
		this.pos = pos;
		return this;
	}

	public String getNeg() {
		return neg;
	}

	public PromoteConfig setNeg(String neg) {
		this.neg = neg;
		return this;
	}
	
}
