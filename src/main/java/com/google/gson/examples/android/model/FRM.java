/*
 * Holds a prefixDB string and a list of FRC entries, each with four strings pl, n, c and fll. The
 * constructor starts prefixDB and the list empty, so getFRCL returns a usable list until setFRCL
 * replaces it, while FRC fields start null.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;
import java.util.List;

public class FRM
{
	String prefixDB;

	List<FRC> FRCL;

	public FRM()
	{
		prefixDB = "";
		FRCL = new ArrayList<FRC>();
	}

	public String getPrefixDB()
	{
		return prefixDB;
	}

	public void setPrefixDB(String prefixDB)
	{
		this.prefixDB = prefixDB;
	}

	public List<FRC> getFRCL()
	{
		return FRCL;
	}

	public void setFRCL(List<FRC> list)
	{
		FRCL = list;
	}

	public class FRC
	{
		String pl;

		String n;

		String c;

		String fll;

		public FRC()
		{
		}

		public String getC()
		{
			return c;
		}

		public void setC(String c)
		{
			this.c = c;
		}

		public String getPl()
		{
			return pl;
		}

		public void setPl(String pl)
		{
			this.pl = pl;
		}

		public String getN()
		{
			return n;
		}

		public void setN(String n)
		{
			this.n = n;
		}

		public String getFll()
		{
			return fll;
		}

		public void setFll(String fll)
		{
			this.fll = fll;
		}
	}
}
