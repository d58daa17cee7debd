/*
 * Holds an active flag, an st value and a list of SC entries with three strings each. Unlike SC's
 * setters, SCL's setters return nothing and cannot be chained.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;

public class SCL {

	private boolean actived = false;
	/**
	 * Defaults to 43200 when never set, while listSC stays null until setListSC is called.
	 */
	private long st = 43200L;

	private ArrayList<SC> listSC;

	public boolean isActived() {
		return actived;
	}

	public void setActived(boolean actived) {
		this.actived = actived;
	}

	public long getSt() {
		return st;
	}

	public void setSt(long st) {
		this.st = st;
	}

	public ArrayList<SC> getListSC() {
		return listSC;
	}

	public void setListSC(ArrayList<SC> listSC) {
		this.listSC = listSC;
	}

	public class SC {
			
		String n;
		String l;
		String i;
		
		public String getN() {
			return n;
		}
		public SC setN(String n) {
			this.n = n;
			return this;
		}
		public String getL() {
			return l;
		}
		public SC setL(String l) {
			this.l = l;
			return this;
		}
		public String getI() {
			return i;
		}
		public SC setI(String i) {
			this.i = i;
			return this;
		}
	}; 
}
