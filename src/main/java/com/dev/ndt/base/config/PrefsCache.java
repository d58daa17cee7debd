/*
 * Persists small app values in the private SharedPreferences file "NDT", used by ConfigManager for
 * the cached config and by PromptDialogBuilder for the rated flag. Each public getter and setter
 * reads or writes one fixed key through typed helpers. Strings are encrypted with AesCipher before
 * they are written and decrypted when read, while ints and booleans are stored as they are. Every
 * setter returns the value it was given, not whether the write took place.
 */
package com.dev.ndt.base.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.dev.ndt.base.AesCipher;

import org.apache.commons.lang3.StringUtils;

public class PrefsCache {
    /**
     * Holds no state of its own; every call opens the preferences from the given Context, and any
     * Context of the app reaches the same named file.
     */
    private static PrefsCache instance = null;

    public static PrefsCache getInstance() {
        if (instance == null) {
            instance = new PrefsCache();
        }
        return instance;
    }

    private PrefsCache() {
    }

    public String getSfoo(Context context) {
        return getStringPref(context, "SFOO", "");
    }

    public String setSfoo(Context context, String value) {
        return putStringPref(context, "SFOO", value);
    }

    public String getAdsConfigJson(Context context) {
        return getStringPref(context, "SHARED_PREFS_CONFIG_STR_ADSCONFIG", "");
    }

    public String setAdsConfigJson(Context context, String value) {
        return putStringPref(context, "SHARED_PREFS_CONFIG_STR_ADSCONFIG", value);
    }

    public String setMcf(Context context, String value) {
        return putStringPref(context, "MCF", value);
    }

    public int getOpenCount(Context context) {
        return getIntPref(context, "OCT", 0);
    }

    public int setOpenCount(Context context, int value) {
        return putIntPref(context, "OCT", value);
    }

    public boolean isRated(Context context) {
        return getBooleanPref(context, "RTD", false);
    }

    public boolean setRated(Context context, boolean value) {
        return putBooleanPref(context, "RTD", value);
    }

    public boolean isFinalRated(Context context) {
        return getBooleanPref(context, "FRTD", false);
    }

    public boolean setFinalRated(Context context, boolean value) {
        return putBooleanPref(context, "FRTD", value);
    }

    /**
     * Absolute expiry time in seconds as written by ConfigManager; 0 when never set.
     */
    public int getTtl(Context context) {
        return getIntPref(context, "TTL", 0);
    }

    public int setTtl(Context context, int value) {
        return putIntPref(context, "TTL", value);
    }

    /**
     * Full config JSON as last written by ConfigManager; the empty default comes back when the key
     * is absent or cannot be decrypted.
     */
    public String getJsonConfig(Context context) {
        return getStringPref(context, "JC", "");
    }

    public String setJsonConfig(Context context, String value) {
        return putStringPref(context, "JC", value);
    }

    /**
     * commit writes synchronously, so the value is stored when the method returns; its boolean
     * result is ignored.
     */
    private boolean putBooleanPref(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("NDT", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(key, value).commit();
        return value;
    }

    private boolean getBooleanPref(Context context, String key, boolean defValue) {
        SharedPreferences prefs = context.getSharedPreferences("NDT", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    private int putIntPref(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences("NDT", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt(key, value).commit();
        return value;
    }

    private int getIntPref(Context context, String key, int defValue) {
        SharedPreferences prefs = context.getSharedPreferences("NDT", Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    /**
     * Blank values are skipped, so they never clear a stored string and the previous value stays.
     * Encryption or write failures are swallowed, and the caller still gets the value back.
     */
    private String putStringPref(Context context, String key, String value) {
        try {
            if (!StringUtils.isBlank(value)) {
                SharedPreferences prefs = context.getSharedPreferences("NDT", Context.MODE_PRIVATE);
                Editor editor = prefs.edit();
                editor.putString(key, AesCipher.encrypt(value)).commit();
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * A missing key passes the default through decrypt as well; if decrypt throws, the default is
     * returned unchanged. A stored string reads back correctly only if it was written by
     * putStringPref.
     */
    private String getStringPref(Context context, String key, String defValue) {
        String result = defValue;
        try {
            SharedPreferences prefs = context.getSharedPreferences("NDT", Context.MODE_PRIVATE);
            result = AesCipher.decrypt(prefs.getString(key, defValue));
        } catch (Exception e) {
        }
        return result;
    }
}
