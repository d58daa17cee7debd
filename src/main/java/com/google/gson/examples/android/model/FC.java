/*
 * Holds two flags, a prefixDB string and a list of FCL name-and-link pairs. The constructor sets
 * both flags false, sets prefixDB to a fixed URL prefix and sets the list to a new empty list, so
 * getFcl does not return null unless setFcl is given null.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;
import java.util.List;

public class FC
{
	boolean usingDBPreview;

	boolean showDownLoadUrl;

	String prefixDB;

	List<FCL> fcl;

	public FC()
	{
		this.usingDBPreview = false;
		this.showDownLoadUrl = false;
		this.prefixDB = "https://dl.dropboxusercontent.com/s/";
		this.fcl = new ArrayList<FC.FCL>();
	}

	/**
	 * prefixDB has a getter but no setter, so callers cannot change it through this class's
	 * methods.
	 */
	public String getPrefixDB()
	{
		return prefixDB;
	}

	public boolean isUsingDBPreview()
	{
		return this.usingDBPreview;
	}

	public void setUsingDBPreview(boolean usingDBPreview)
	{
		this.usingDBPreview = usingDBPreview;
	}

	public boolean isShowDownLoadUrl()
	{
		return this.showDownLoadUrl;
	}

	public void setShowDownLoadUrl(boolean showDownLoadUrl)
	{
		this.showDownLoadUrl = showDownLoadUrl;
	}

	public List<FCL> getFcl()
	{
		return fcl;
	}

	public void setFcl(List<FCL> fcl)
	{
		this.fcl = fcl;
	}

	public class FCL
	{
		String name;

		String link;

		public String getName()
		{
			return name;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public String getLink()
		{
			return link;
		}

		public void setLink(String link)
		{
			this.link = link;
		}
	}
}
