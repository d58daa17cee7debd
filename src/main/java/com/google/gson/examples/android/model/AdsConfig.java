/*
 * Collects ad settings in three groups, each with an enabled flag and two string IDs, and the
 * first group has two extra flags. The constructor turns every flag on and gives every ID a fixed
 * string, so a fresh object has all groups enabled without any setter call. Most setters return
 * this so calls can be chained, as in new AdsConfig().setAdmobEnabled(false).setAdmobBannerID(id).
 */
package com.google.gson.examples.android.model;

public class AdsConfig
{
	// config startapp
	private boolean startappEnabled;
	private boolean startappSliderEnabled;
	private boolean startappSplashEnabled;

	/**
	 * These two IDs are public, so they can also be read and written directly, without the
	 * chaining setters.
	 */
	public String startappDevID;
	public String startappAppID;

	// config admob
	private boolean admobEnabled ;
	private String  admobBannerID ;
	private String  admobInterstitialID;

	// config mMedia
	private boolean mMediaEnabled;
	private String mMediaBannerID ;
	private String mMediaInterstitialID ;

	/**
	 * Every boolean is set true here; a field left out would keep Java's default, which is false
	 * for flags and null for strings.
	 */
	public AdsConfig()
	{
		startappEnabled = true;
		startappSliderEnabled = true;
		startappSplashEnabled = true;
		startappDevID = "YOUR_STARTAPP_DEV_ID";
		startappAppID = "YOUR_STARTAPP_APP_ID";
		
		admobEnabled = true;
		admobBannerID = "";
		admobInterstitialID = "";

		
		mMediaEnabled = true;
		mMediaBannerID = "YOUR_MMEDIA_BANNER_ID";
		mMediaInterstitialID = "YOUR_MMEDIA_INTERSTITIAL_ID";
	}

	public boolean isStartappEnabled()
	{
		return startappEnabled;
	}

	public AdsConfig setStartappEnabled(boolean startappEnabled)
	{
		this.startappEnabled = startappEnabled;
		return this;
	}

	public String getStartappDevID()
	{
		return startappDevID;
	}

	public AdsConfig setStartappDevID(String startappDevID)
	{
		this.startappDevID = startappDevID;
		return this;
	}

	public String getStartappAppID()
	{
		return startappAppID;
	}

	public AdsConfig setStartappAppID(String startappAppID)
	{
		this.startappAppID = startappAppID;
		return this;
	}

	public boolean isAdmobEnabled()
	{
		return admobEnabled;
	}

	public AdsConfig setAdmobEnabled(boolean admobEnabled)
	{
		this.admobEnabled = admobEnabled;
		return this;
	}

	public boolean isMMediaEnabled()
	{
		return mMediaEnabled;
	}

	public AdsConfig setMMediaEnabled(boolean mMediaEnabled)
	{
		this.mMediaEnabled = mMediaEnabled;
		return this;
	}

	public String getMMediaBannerID()
	{
		return mMediaBannerID;
	}

	public AdsConfig setMMediaBannerID(String mMediaBannerID)
	{
		this.mMediaBannerID = mMediaBannerID;
		return this;
	}

	public String getMMediaInterstitialID()
	{
		return mMediaInterstitialID;
	}

	public AdsConfig setMMediaInterstitialID(String mMediaInterstitialID)
	{
		this.mMediaInterstitialID = mMediaInterstitialID;
		return this;
	}

	public String getAdmobBannerID()
	{
		return admobBannerID;
	}

	public AdsConfig setAdmobBannerID(String admobBannerID)
	{
		this.admobBannerID = admobBannerID;
		return this;
	}

	public String getAdmobInterstitialID()
	{
		return admobInterstitialID;
	}

	public AdsConfig setAdmobInterstitialID(String admobInterstitialID)
	{
		this.admobInterstitialID = admobInterstitialID;
		return this;
	}

	public boolean isStartappSliderEnabled()
	{
		return startappSliderEnabled;
	}

	public AdsConfig setStartappSliderEnabled(boolean startappSliderEnabled)
	{
		this.startappSliderEnabled = startappSliderEnabled;
		return this;
	}

	public boolean isStartappSplashEnabled()
	{
		return startappSplashEnabled;
	}

	/**
	 * Unlike the other setters this one returns void, so it can only end a chain, as in
	 * config.setAdmobEnabled(true).setStartappSplashEnabled(false).
	 */
	public void setStartappSplashEnabled(boolean startappSplashEnabled)
	{
		this.startappSplashEnabled = startappSplashEnabled;
	}
}
