/*
 * Holds shared settings: several string links, a support address, an int cache time, a string
 * listAppDisabled and two lists of link-plus-flag entries of types BKS and YTL. The constructor
 * sets cacheTime to 7200, every string to empty and both lists to new empty lists, so no outer
 * getter returns null on a fresh object. The first four setters return this for chaining, and the
 * other four return void.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;

public class CommonsConfig {

	private String storeLink;

	private int cacheTime;

	private String supportEmail;

	private String featuredAppLink;

	private String dataLink;

	private ArrayList<BKS> listBKS;

	private ArrayList<YTL> listYTL;

	private String listAppDisabled;

	public CommonsConfig() {
		cacheTime = 7200;
		storeLink = "";
		featuredAppLink = "";
		supportEmail = "";
		dataLink = "";
		listBKS = new ArrayList<BKS>();
		listYTL = new ArrayList<YTL>();
		listAppDisabled = "";
	}

	public String getStoreLink() {
		return storeLink;
	}

	public CommonsConfig setStoreLink(String storeLink) {
		this.storeLink = storeLink;
		return this;
	}

	public int getCacheTime() {
		return cacheTime;
	}

	public CommonsConfig setCacheTime(int cacheTime) {
		this.cacheTime = cacheTime;
		return this;
	}

	public String getSupportEmail() {
		return supportEmail;
	}

	public CommonsConfig setSupportEmail(String supportEmail) {
		this.supportEmail = supportEmail;
		return this;
	}

	public String getFeaturedAppLink() {
		return featuredAppLink;
	}

	public CommonsConfig setFeaturedAppLink(String featuredAppLink) {
		this.featuredAppLink = featuredAppLink;
		return this;
	}

	/**
	 * Non-static inner class whose no-argument constructor starts with an empty link and actived
	 * true; outside code creates one through an instance, as in config.new BKS().
	 */
	public class BKS {
		String link;

		boolean actived;

		public BKS() {
			link = "";
			actived = true;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public boolean isActived() {
			return actived;
		}

		public void setActived(boolean actived) {
			this.actived = actived;
		}

	}

	public class YTL {
		String link;

		boolean actived;

		/**
		 * The defaults set first are replaced at once by the arguments, so YTL(false, l) ends with
		 * actived false and link l.
		 */
		public YTL(boolean a, String l) {
			link = "";
			actived = true;
			this.actived = a;
			this.link = l;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public boolean isActived() {
			return actived;
		}

		public void setActived(boolean actived) {
			this.actived = actived;
		}

	}

	public String getDataLink() {
		return dataLink;
	}

	public void setDataLink(String dataLink) {
		this.dataLink = dataLink;
	}

	public ArrayList<BKS> getListBKS() {
		return listBKS;
	}

	public void setListBKS(ArrayList<BKS> listBKS) {
		this.listBKS = listBKS;
	}

	public ArrayList<YTL> getListYTL() {
		return listYTL;
	}

	public void setListYTL(ArrayList<YTL> listYTL) {
		this.listYTL = listYTL;
	}

	public String getListAppDisabled() {
		return listAppDisabled;
	}

	public void setListAppDisabled(String listAppDisabled) {
		this.listAppDisabled = listAppDisabled;
	}

}
