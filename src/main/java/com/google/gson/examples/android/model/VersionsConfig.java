/*
 * Holds an active flag, five display strings and a currentVersion number for a version prompt;
 * each setter returns this so that settings can be chained.
 */
package com.google.gson.examples.android.model;

public class VersionsConfig {

	/**
	 * Starts inactive with empty strings rather than null.
	 */
	private boolean actived = false;
	private String title = "";
	private String link = "";
	private String message = "";
	private String pos = "";
	private String neg = "";
	/**
	 * Defaults to 1. Nothing here compares it with another value, so any version check happens in
	 * callers.
	 */
	private int currentVersion = 1;

	public boolean isActived() {
		return actived;
	}

	public VersionsConfig setActived(boolean actived) {
		this.actived = actived;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public VersionsConfig setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getLink() {
		return link;
	}

	public VersionsConfig setLink(String link) {
		this.link = link;
		return this;
	}

	public int getCurrentVersion() {
		return currentVersion;
	}

	public VersionsConfig setCurrentVersion(int currentVersion) {
		this.currentVersion = currentVersion;
		return this;
	}

	public String getNeg() {
		return neg;
	}

	public VersionsConfig setNeg(String neg) {
		this.neg = neg;
		return this;
	}

	public String getPos() {
		return pos;
	}

	public VersionsConfig setPos(String pos) {
		this.pos = pos;
		return this;
	}

	public String getMessage() {
		return message;
	}

	public VersionsConfig setMessage(String message) {
		this.message = message;
		return this;
	}

}
