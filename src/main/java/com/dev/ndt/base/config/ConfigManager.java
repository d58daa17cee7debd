/*
 * Turns one JSON object of remote settings into typed configuration objects held in static fields,
 * and caches the raw JSON with an expiry time through PrefsCache. buildConfigsFromJson parses each
 * named section with Gson in a fixed order, and stores a result only when that section's text is
 * not blank. It then writes the whole JSON and a TTL of now plus the commons cache time. The ads
 * section alone also keeps its own cached copy, so getAdsConfig can rebuild it from preferences
 * before any build has run; the other getters return null until their section has been parsed.
 */
package com.dev.ndt.base.config;

import android.content.Context;

import com.dev.ndt.base.AppUtils;
import com.dev.ndt.base.Messages;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.examples.android.model.AIL;
import com.google.gson.examples.android.model.AdsConfig;
import com.google.gson.examples.android.model.CommonsConfig;
import com.google.gson.examples.android.model.GPS;
import com.google.gson.examples.android.model.LBC;
import com.google.gson.examples.android.model.NC;
import com.google.gson.examples.android.model.PromoteConfig;
import com.google.gson.examples.android.model.RateConfig;
import com.google.gson.examples.android.model.SCL;
import com.google.gson.examples.android.model.ToastConfig;
import com.google.gson.examples.android.model.TrackerConfig;
import com.google.gson.examples.android.model.VersionsConfig;

import javax.crypto.Cipher;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class ConfigManager {
    /**
     * Created lazily by getInstance; its only per-instance state is configJson, while every parsed
     * section lives in a static field.
     */
    private static ConfigManager instance = null;
    /**
     * Holds the string form of the last non-null JSON passed to buildConfigsFromJson; it is set
     * before any parsing, so it changes even when parsing later fails.
     */
    private String configJson = "";
    /**
     * Each section field stays null until its key is parsed from a non-blank value; a later build
     * replaces it, and a blank section leaves the old value in place.
     */
    private static AdsConfig adsConfig = null;
    private static CommonsConfig commonsConfig = null;
    private static PromoteConfig promoteConfig = null;
    private static ToastConfig toastConfig = null;
    private static VersionsConfig versionsConfig = null;
    private static RateConfig rateConfig = null;
    private static NC notificationsConfig = null;
    private static LBC lbcConfig = null;
    private static AIL ailConfig = null;
    private static SCL sclConfig = null;
    private static TrackerConfig trackerConfig = null;
    private static GPS gpsConfig = null;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private ConfigManager() {

    }

    /**
     * Must run before PromptDialogBuilder and ToastHelper read their configs, since those getters
     * only return what this method stored.
     */
    public static void buildConfigsFromJson(Context context, JSONObject json) {
        String className = "ConfigManager.java";
        Gson gson = new GsonBuilder().serializeNulls().create();
        if (json == null) {
            Messages.logInfo(className + " buildConfigsFromJson json = null ");
            return;
        }
        getInstance().configJson = json.toString();
        // Sections are read with JSONObject.get, which throws for a missing key; the catch then
        // logs and returns, so sections after the missing one keep their earlier values and
        // neither the JSON nor the TTL is cached.
        try {
//parse ads
            parseAdsConfig(context, json.toString());
//parse versions
            String versionScheme = json.get("versions").toString();
            // Every section follows the same pattern: a non-blank value is bound with Gson to its
            // model class and replaces the stored object; parseAdsConfig above assigns adsConfig
            // itself, so its return value is not needed here.
            if (!StringUtils.isBlank(versionScheme))
                versionsConfig = gson.fromJson(versionScheme, VersionsConfig.class);
//parse commons
            String commonsJson = json.get("commons").toString();
            if (!StringUtils.isBlank(commonsJson))
                commonsConfig = gson.fromJson(commonsJson, CommonsConfig.class);
//parse toasts
            String toastsJson = json.get("toasts").toString();
            if (!StringUtils.isBlank(toastsJson))
                toastConfig = gson.fromJson(toastsJson, ToastConfig.class);
//parse promote
            String promoteJson = json.get("promote").toString();
            if (!StringUtils.isBlank(promoteJson))
                promoteConfig = gson.fromJson(promoteJson, PromoteConfig.class);
//parse rate
            String rateJson = json.get("rate").toString();
            if (!StringUtils.isBlank(rateJson))
                rateConfig = gson.fromJson(rateJson, RateConfig.class);
//parse NC
            String ncJson = json.get("notifications").toString();
            if (!StringUtils.isBlank(ncJson))
                notificationsConfig = gson.fromJson(ncJson, NC.class);
//parse AIL
            String ailJson = json.get("ail").toString();
            if (!StringUtils.isBlank(ailJson))
                ailConfig = gson.fromJson(ailJson, AIL.class);
//parse SCL
            String sclJson = json.get("scl").toString();
            if (!StringUtils.isBlank(sclJson))
                sclConfig = gson.fromJson(sclJson, SCL.class);
//parse LBC
            String lbcJson = json.get("lbc").toString();
            if (!StringUtils.isBlank(lbcJson))
                lbcConfig = gson.fromJson(lbcJson, LBC.class);
//parse TC
            String tcJson = json.get("trackerconfig").toString();
            if (!StringUtils.isBlank(tcJson))
                trackerConfig = gson.fromJson(tcJson, TrackerConfig.class);
//parse GPS
            String gpsJson = json.get("gps").toString();
            if (!StringUtils.isBlank(gpsJson))
                gpsConfig = gson.fromJson(gpsJson, GPS.class);

//cache the config and its expiry time
            PrefsCache.getInstance().setJsonConfig(context, json.toString());
            // Expiry is stored as an absolute time in seconds: with a current time of 1000 and a
            // cache time of 3600 the TTL becomes 4600. This needs commonsConfig to be set by this
            // call or an earlier one; otherwise the resulting exception is caught below like a
            // parse failure.
            PrefsCache.getInstance().setTtl(context, AppUtils.currentTimeSeconds() + commonsConfig.getCacheTime());

        } catch (Exception e) {
            // Errors are only logged, and the method returns nothing, so a caller cannot tell that
            // parsing stopped early.
            Messages.logInfo(className + " buildConfigsFromJson " + e.getMessage());
            return;
        }
        try {
            Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (Exception e) {
        }
    }

    /**
     * Reads the ads section from a full config string. When that section is blank and no ads
     * config is held yet, the separately cached ads JSON is parsed instead; an unparsable string
     * or a missing "ads" key throws before that fallback and is swallowed. Parsed text is written
     * back to the ads cache.
     */
    private static AdsConfig parseAdsConfig(Context context, String cfJson) {
        String jsonStr = "";
        try {
            JSONObject json = new JSONObject(cfJson);
            String adsScheme = json.get("ads").toString();
            if (!StringUtils.isBlank(adsScheme)) {
                adsConfig = new GsonBuilder().create().fromJson(adsScheme, AdsConfig.class);
                jsonStr = adsScheme;
            }
            // Reached only when the "ads" key exists; a blank section keeps any earlier adsConfig
            // and reads the cache only if there is none.
            if (adsConfig == null) {
                String prefJson = PrefsCache.getInstance().getAdsConfigJson(context);
                if (!StringUtils.isBlank(prefJson)) {
                    adsConfig = new GsonBuilder().create().fromJson(prefJson, AdsConfig.class);
                    jsonStr = prefJson;
                }
            }
        } catch (Exception e) {
        }
        // The default object is returned but not assigned, so adsConfig stays null here;
        // getAdsConfig is what stores it.
        if (adsConfig == null)
            return new AdsConfig();
        else {
            // jsonStr is empty when adsConfig was already held and the new section was blank, so
            // the cache is only rewritten with text that was just parsed.
            if (!StringUtils.isBlank(jsonStr))
                PrefsCache.getInstance().setAdsConfigJson(context, jsonStr);
        }
        return adsConfig;
    }


    /**
     * On first use without a prior build, rebuilds the ads config from the cached full JSON.
     * Whatever parseAdsConfig returns is stored, including the default object, so later calls
     * return it without reading preferences again.
     */
    public static AdsConfig getAdsConfig(Context context) {
        if (adsConfig == null) {
            adsConfig = parseAdsConfig(context, PrefsCache.getInstance().getJsonConfig(context));
        }
        return adsConfig;
    }

    /**
     * These getters return null until buildConfigsFromJson has parsed the matching section in this
     * process.
     */
    public static CommonsConfig getCommonsConfig() {
        return commonsConfig;
    }

    public static PromoteConfig getPromoteConfig() {
        return promoteConfig;
    }

    public static ToastConfig getToastConfig() {
        return toastConfig;
    }

    public static VersionsConfig getVersionsConfig() {
        return versionsConfig;
    }

    public static RateConfig getRateConfig() {
        return rateConfig;
    }

    public static TrackerConfig getTrackerConfig() {
        return trackerConfig;
    }

    public static GPS getGpsConfig() {
        return gpsConfig;
    }
}
