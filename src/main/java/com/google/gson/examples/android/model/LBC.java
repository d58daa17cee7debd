/*
 * Holds an on/off flag, false by default, and a list of BC entries, each with two strings n and l,
 * an int t and a boolean e. The list is not created, so getlBC returns null until setlBC is
 * called. Every setter, here and in BC, returns this for chaining.
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;

public class LBC
{
	private boolean actived;

	private ArrayList<BC> lBC;

	public LBC()
	{
		actived = false;
	}

	public boolean isActived()
	{
		return this.actived;
	}

	public LBC setActived(boolean actived)
	{
		this.actived = actived;
		return this;
	}

	public ArrayList<BC> getlBC()
	{
		return lBC;
	}

	public LBC setlBC(ArrayList<BC> lBC)
	{
		this.lBC = lBC;
		return this;
	}

	public class BC
	{
		private String n;

		private String l;

		private int t;

		private boolean e;

		public BC()
		{

		}

		public boolean isE()
		{
			return e;
		}

		public BC setE(boolean e)
		{
			this.e = e;
			return this;
		}

		public String getN()
		{
			return n;
		}

		public BC setN(String n)
		{
			this.n = n;
			return this;
		}

		public String getL()
		{
			return l;
		}

		public BC setL(String l)
		{
			this.l = l;
			return this;
		}

		public int getT()
		{
			return t;
		}

		public BC setT(int t)
		{
			this.t = t;
			return this;
		}

	}

	/**
	 * Seven int constants with distinct values 1 through 7, so each can be told apart by a plain
	 * int comparison.
	 */
	public static final int BUTTON_LINK = 1;

	public static final int BUTTON_MANGA = 2;

	public static final int BUTTON_ANIME = 3;

	public static final int BUTTON_MOVIE = 4;

	public static final int BUTTON_RING = 5;

	public static final int BUTTON_ONETGAME = 6;

	public static final int BUTTON_FONT = 7;

}
