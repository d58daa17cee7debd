/*
 * Holds an on/off flag, a long st value and a list of AI entries with three strings each. The flag
 * starts false and st starts at a fixed default, but the list starts null, so getListAI returns
 * null until setListAI runs.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;

public class AIL
{
	private boolean actived;

	private ArrayList<AI> listAI;

	private long st;

	public AIL()
	{
		actived = false;
		st = 85000000;
	}

	public boolean isActived()
	{
		return this.actived;
	}

	public void setActived(boolean actived)
	{
		this.actived = actived;
	}

	/**
	 * Non-static inner class, so code outside AIL creates one through an instance, as in ail.new
	 * AI().
	 */
	public class AI
	{
		String packageName;

		String linkAPK;

		public String getAppVersionCode()
		{
			return appVersionCode;
		}

		public void setAppVersionCode(String appVersionCode)
		{
			this.appVersionCode = appVersionCode;
		}

		String appVersionCode;

		public String getPackageName()
		{
			return packageName;
		}

		public void setPackageName(String packageName)
		{
			this.packageName = packageName;
		}

		public String getLinkAPK()
		{
			return linkAPK;
		}

		public void setLinkAPK(String linkAPK)
		{
			this.linkAPK = linkAPK;
		}

	}

	public long getSt()
	{
		return st;
	}

	public void setSt(long st)
	{
		this.st = st;
	}

	public ArrayList<AI> getListAI()
	{
		return listAI;
	}

	public void setListAI(ArrayList<AI> listAI)
	{
		this.listAI = listAI;
	}

}
