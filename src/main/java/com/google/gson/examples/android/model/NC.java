/*
 * Chained-setter holder for an active flag, an st value and a list of AN entries, each AN carrying
 * four strings; every setter returns its own object, so calls can be strung together.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;

public class NC {

	private boolean actived = false;
	private long st;
	/**
	 * Stays null until setlAN is called; getlAN returns this same list reference.
	 */
	private ArrayList<AN> lAN;

	public boolean isActived() {
		return actived;
	}

	public NC setActived(boolean actived) {
		this.actived = actived;
		return this;
	}

	public long getSt() {
		return st;
	}

	public NC setSt(long st) {
		this.st = st;
		return this;
	}

	// A single notice
	public class AN {
		private String tk; // Ticker text
		private String tl; // Title in Notification
		private String tx; // Description text in Notification
		private String l; // Link

		public String getTk() {
			return tk;
		}

		public AN setTk(String tk) {
			this.tk = tk;
			return this;
		}

		public String getTl() {
			return tl;
		}

		public AN setTl(String tl) {
			this.tl = tl;
			return this;
		}

		public String getTx() {
			return tx;
		}

		public AN setTx(String tx) {
			this.tx = tx;
			return this;
		}

		public String getL() {
			return l;
		}

		public AN setL(String l) {
			this.l = l;
			return this;
		}

	}

	public ArrayList<AN> getlAN() {
		return lAN;
	}

	public NC setlAN(ArrayList<AN> lAN) {
		this.lAN = lAN;
		return this;
	}

}
