/*
 * Static helpers for an Android app: package-manager lookups of labels, manifest meta-data,
 * activities and permissions; URL and store-link handling; decrypting string resources through
 * AesCipher; network checks; and two-pass bitmap downloads sized to a target. The activity helpers
 * build on getActivities, which reads every declared activity with its meta-data, and they filter
 * by meta-data keys prefixed with the package name. Most lookups catch failures and return an
 * empty string, null, false or 0 instead of throwing.
 */
package com.dev.ndt.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {
	
	/**
	 * Returns 0 when no resource of that name and type exists in this package.
	 */
	public static int getResourceId(Context c, String name, String type) {
		return c.getResources().getIdentifier(name, type, c.getPackageName());
	}

	public static String getAppLabel(final Context aContext) {
		final PackageManager aPackageManager = aContext.getApplicationContext()
				.getPackageManager();
		ApplicationInfo aApplicationInformation = null;
		try {
			aApplicationInformation = aPackageManager.getApplicationInfo(
					aContext.getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException anNameNotFoundException) {
		}

		// Falls back to "(unknown)" when the package cannot be found.
		return (String) (aApplicationInformation != null ? aPackageManager
				.getApplicationLabel(aApplicationInformation) : "(unknown)");
	}

	public static String getHost(String url) {
		String validate = url;
		if (!validate.startsWith("http") && !validate.startsWith("https")) {
			validate = "http://" + validate;
		}

		try {
			String host = new URL(validate).getHost();
			if (host.startsWith("www.")) {
				final String WWW = "www";
				// Drops four characters, the three letters plus the dot.
				host = host.substring(WWW.length() + 1);
			}

			return host;
		} catch (MalformedURLException e) {
			// A string that still does not parse is returned with its added scheme, not as a host.
			return validate;
		}
	}

	public static String getMetaDataString(Context context, String key) {
		String value = "";
		ApplicationInfo appInfo;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);

			// Reads application-level meta-data. If the app has none, metaData is null and the
			// resulting NullPointerException becomes an empty string, while a missing key yields
			// null.
			value = appInfo.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException | NullPointerException e) {
			value = "";
		}

		return value;
	}
	
	public static List<ActivityInfo> getActivitiesByCategory(Context context, String category) {
		ActivityInfo[] activities = getActivities(context);
		List<ActivityInfo> activityInfos = new ArrayList<ActivityInfo>();

		if (activities != null && activities.length > 0) {
			String name = null;
			for (int i = 0; i < activities.length; i++) {
				name = activities[i].name;
				// Activities whose class cannot be loaded or resolved are skipped before their
				// meta-data is read.
				if (!isActivityResolvable(context, name)) { continue; }
				
				// Compares against the "<package>.category" meta-data value. StringUtils.equals
				// treats two nulls as equal, so a null category selects resolvable activities
				// whose bundle lacks that key.
				if (StringUtils.equals(category, getActivityMetaData(context, name,
						"category"))) {
					activityInfos.add(activities[i]);
				}
			}
		}

		return activityInfos;
	}
	
	/**
	 * Reads the meta-data of the activity whose class name equals name, under the key prefixed
	 * with the package name; for example, key "type" in package "com.a" reads "com.a.type".
	 * Returns "" when the activity or its bundle is absent and null when the bundle lacks the key;
	 * if several entries match, the last one wins.
	 */
	public static String getActivityMetaData(Context context, String name, String key) {
		String result = "";
		try {
			ActivityInfo[] activities = getActivities(context);
			if (activities != null && activities.length > 0) {
				Bundle b;
				for (int i = 0; i < activities.length; i++) {
					if (!StringUtils.equals(activities[i].name, name)) {
						continue;
					}

					b = activities[i].metaData;
					if (b != null) {
						b.isEmpty();
					}

					if (b != null) {
						result = b.getString(context.getPackageName() + "." + key);
					}

				}
			}
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * Scans every declared activity and keeps the last one whose "type" meta-data equals type.
	 * Blank types never match, and "" means no activity did.
	 */
	public static String getActivityByType(Context context, String type) {
		String ret = "";

		try {
			ActivityInfo[] activities = getActivities(context);
			if (activities != null && activities.length > 0) {
				String name = null;
				String currentType = null;
				for (int i = 0; i < activities.length; i++) {
					name = activities[i].name;
					currentType = getActivityMetaData(context, name, "type");

					if (!StringUtils.isBlank(currentType)
							&& StringUtils.equals(type, currentType)) {
						ret = name;
					}
				}
			}
		} catch (Exception e) {
		}

		return ret;
	}

	/**
	 * Every activity declared in this package's manifest, with meta-data loaded, or null when the
	 * package lookup fails; callers check for both null and empty arrays.
	 */
	private static ActivityInfo[] getActivities(Context context) {
		ActivityInfo ai[] = null;

		try {
			ai = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA).activities;
		} catch (PackageManager.NameNotFoundException e) {
			ai = null;
		}

		return ai;
	}
	
	/**
	 * Reverses the value, then Base64-decodes and decrypts it through AesCipher.
	 */
	public static String decrypt(String value) {
        return AesCipher.decryptReversed(value);
	}

	public static Class<?> loadClassByName(Context context, String className) {
		// Blank names return null without any attempt to load; unknown classes also give null.
		if (StringUtils.isBlank(className)) {
			return null;
		}

		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
		}

		return null;
	}

	/**
	 * True only when the class loads and the package manager reports at least one activity for an
	 * explicit intent to it; blank names are rejected early.
	 */
	public static boolean isActivityResolvable(Context context, String activityName) {
		if (StringUtils.isBlank(activityName)) {
			return false;
		}

		Class<?> clazz = null;
		try {
			clazz = Class.forName(activityName);
		} catch (ClassNotFoundException e) {
		}

		Intent intent = null;
		try {
			intent = new Intent(context, clazz);
		} catch (Exception e) {
		}

		if (intent == null) {
			return false;
		}

		PackageManager manager = context.getPackageManager();
		List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (infos.size() > 0) {
			return true;
		}

		return false;
	}

	public static void openInBrowserOrMarket(Context context, String url) {
		try {
			Intent i = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse(url));
			context.startActivity(i);
		} catch (Exception e) {
			// its here if no browser is installed and no google play store
			try {
				String newUrl = null;
				if (StringUtils.startsWith(url, "market://details?id=")) {
					newUrl = StringUtils.replace(url,
							"market://details?id=",
							"http://play.google.com/store/apps/details?id=");
				} else if (StringUtils.startsWith(url, "market://search?q=pub:")) {
					newUrl = StringUtils.replace(
							url,
							"market://search?q=pub:",
							"http://play.google.com/store/search?q=pub:");

				} else if (StringUtils.startsWith(url, "market://search?q=")) {
					newUrl = StringUtils.replace(url,
							"market://search?q=",
							"http://play.google.com/store/search?q=");
				} else {
					Toast.makeText(
							context,
							"User must install Browser or Google Play Store",
							Toast.LENGTH_SHORT).show();
				}

				// Fall back to the web version of the store link
				if (newUrl != null) {
					context.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
							Uri.parse(newUrl)));
				}
			} catch (Exception e2) {
				// its here if no browser is installed and no google play store
				Toast.makeText(context,
						"User must install Browser or Google Play Store",
						Toast.LENGTH_SHORT).show();
			}

		}
	}
	
	/**
	 * Decrypts a reversed, encrypted string resource, as getUscp does with its own resource; the
	 * result is null if decryption fails.
	 */
	public static String getScp(Context context) {
		return AppUtils.decrypt(context.getString(ResourceIds.StringIds.al_scp));
	}

	public static String getUscp(Context context) {
		return AppUtils.decrypt(context.getString(ResourceIds.StringIds.al_uscp));
	}

	/**
	 * Checks only whether the manifest requests the permission under this exact name, not whether
	 * it was granted; any lookup failure returns false.
	 */
	public static boolean hasPermission(Context context, String permission) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_PERMISSIONS);

			if (info.requestedPermissions == null) {
				return false;
			}

			for (String p : info.requestedPermissions) {
				if (p.equals(permission)) {
					return true;
				}
			}
		} catch (Exception e) {
		}

		return false;
	}
	
	/**
	 * Reverses char by char, so "abc" gives "cba"; a null argument throws NullPointerException at
	 * length().
	 */
	public static String reverse(String plainString) {
		final int length = plainString.length();
		final StringBuilder reverse = new StringBuilder(length);
		for (int i = length - 1; i >= 0; i--) {
			reverse.append(plainString.charAt(i));
		}
		return reverse.toString();
	}
	
	/**
	 * Returns 0 when the package info cannot be found.
	 */
	public static int getVersionCode(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			
			return packageInfo.versionCode;
			
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		return 0;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netinfo = cm.getActiveNetworkInfo();
	 
		// A network that is still connecting counts as available.
		if (netinfo != null && netinfo.isConnectedOrConnecting()) {
			return true;
		}
	
		return false;
	}
	
	public static int currentTimeSeconds() {
		// Whole seconds since the epoch; the integer division drops the milliseconds.
		return (int) (System.currentTimeMillis() / 1000);
	}
	
	/**
	 * Picks the smaller of the rounded height and width ratios, so the side that needs less
	 * shrinking decides the factor. For example, a 1000 wide by 2000 high image requested at 500
	 * by 500 gives heightRatio 4 and widthRatio 2, so the factor is 2 and the image decodes at 500
	 * by 1000. Images already within bounds keep 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
	    // Raw height and width of image
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;

	    if (height > reqHeight || width > reqWidth) {
	        final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
	    }
	    return inSampleSize;
	}
	
	/**
	 * Opens the URL twice. The first pass decodes only the bounds to learn the size, and the
	 * second decodes with the computed sample size. Returns whatever BitmapFactory yields, which
	 * is null for data it cannot decode; network errors propagate as IOException.
	 */
	public static Bitmap downloadBitmap(String bitmapPath, int targetWidth, int targetHeight) throws IOException {
		URL url = new URL(bitmapPath);
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream bounds = url.openStream()) {
			BitmapFactory.decodeStream(bounds, null, options);
		}

		options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
		options.inJustDecodeBounds = false;
		try (InputStream image = url.openStream()) {
			return BitmapFactory.decodeStream(image, null, options);
		}
	}
}
