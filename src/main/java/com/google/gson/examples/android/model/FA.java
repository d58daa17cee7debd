/*
 * Holds a Bitmap, an int o, a boolean s and five strings, each with a getter and a setter that
 * returns this so setup can be chained, as in new FA().setN(n).setO(1). With no constructor, every
 * field starts at Java's default: null, 0 or false.
 */
package com.google.gson.examples.android.model;

import android.graphics.Bitmap;

public class FA
{
	private Bitmap b;

	private String d;

	private String i;

	private String n;

	private int o;

	private String l;

	private boolean s;

	private String f;

	public Bitmap getB()
	{
		return b;
	}

	public FA setB(Bitmap b)
	{
		this.b = b;
		return this;
	}

	public int getO()
	{
		return o;
	}

	public FA setO(int o)
	{
		this.o = o;
		return this;
	}

	public String getI()
	{
		return i;
	}

	public FA setI(String i)
	{
		this.i = i;
		return this;
	}

	public String getN()
	{
		return n;
	}

	public FA setN(String n)
	{
		this.n = n;
		return this;
	}

	public String getD()
	{
		return d;
	}

	public FA setD(String d)
	{
		this.d = d;
		return this;
	}

	public String getL()
	{
		return l;
	}

	public FA setL(String l)
	{
		this.l = l;
		return this;
	}

	public boolean isS()
	{
		return s;
	}

	public FA setS(boolean s)
	{
		this.s = s;
		return this;
	}

	public String getF()
	{
		return f;
	}

	public FA setF(String f)
	{
		this.f = f;
		return this;
	}
}
