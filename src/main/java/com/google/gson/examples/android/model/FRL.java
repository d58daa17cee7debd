/*
 * Holds a prefixDB string, empty by default, and a list that starts empty, holding FR entries that
 * each wrap one string l. The list's getter is named getFRCL and its setter setFRL.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;
import java.util.List;

public class FRL
{
	String prefixDB;

	List<FR> fRL;

	public FRL()
	{
		prefixDB = "";
		fRL = new ArrayList<FR>();
	}

	public List<FR> getFRCL()
	{
		return fRL;
	}

	public void setFRL(List<FR> list)
	{
		this.fRL = list;
	}

	public String getPrefixDB()
	{
		return prefixDB;
	}

	public void setPrefixDB(String prefixDB)
	{
		this.prefixDB = prefixDB;
	}

	public class FR
	{
		String l;

		public String getL()
		{
			return l;
		}

		public void setL(String l)
		{
			this.l = l;
		}
	}

}
