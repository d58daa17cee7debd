/*
 * Pairs two strings, n and l, which can be set by the constructor or by setters; toString returns
 * only n, so a list or log shows n alone.
 */
package com.google.gson.examples.android.model;

public class AS
{
	public String n;

	public String l;

	public AS(String n, String l)
	{
		this.n = n;
		this.l = l;
	}

	public String getL()
	{
		return l;
	}

	public String getN()
	{
		return n;
	}

	public void setL(String l)
	{
		this.l = l;
	}

	public void setN(String n)
	{
		this.n = n;
	}

	public AS()
	{
	}

	@Override
	public String toString()
	{
		return n;
	}
}
