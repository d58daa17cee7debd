/*
 * Holds three strings, a link and two preview values, each with a plain getter and setter; with no
 * constructor, all three start null.
 */
package com.google.gson.examples.android.model;

public class FL
{
	String link;

	String dbPreview;

	String previewImageDynamic;

	public String getLink()
	{
		return link;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getDbPreview()
	{
		return dbPreview;
	}

	public void setDbPreview(String dbPreview)
	{
		this.dbPreview = dbPreview;
	}

	public String getPreviewImageDynamic()
	{
		return previewImageDynamic;
	}

	public void setPreviewImageDynamic(String previewImageDynamic)
	{
		this.previewImageDynamic = previewImageDynamic;
	}
}
