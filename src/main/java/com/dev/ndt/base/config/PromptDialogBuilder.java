/*
 * Builds and shows alert dialogs for three remote prompts (promotion, rating and a new-version
 * notice), each driven by the config object ConfigManager last parsed. Every show method runs the
 * same chain of guards: network, config present, config active and five non-blank texts. It
 * returns true only when a dialog was shown. The positive button opens the configured link through
 * AppUtils, and the negative button only closes the dialog. All three methods set title, message
 * and buttons on this one builder, so calling several on the same instance reuses it, and each
 * create() takes whatever was set last.
 */
package com.dev.ndt.base.config;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dev.ndt.base.AppUtils;
import com.dev.ndt.base.Messages;
import com.google.gson.examples.android.model.PromoteConfig;
import com.google.gson.examples.android.model.RateConfig;
import com.google.gson.examples.android.model.VersionsConfig;

import org.apache.commons.lang3.StringUtils;

public class PromptDialogBuilder extends AlertDialog.Builder {
    /**
     * Kept for the click listeners and for the network and version checks, which run after
     * construction.
     */
    private Context context;

    public PromptDialogBuilder(Context context) {
        super(context);
        this.context = context;
        // Icon and cancelable state are set once here and shared by every dialog created from this
        // builder; cancelling the dialog triggers neither button.
        setIcon(android.R.drawable.btn_star_big_on);
        setCancelable(true);
    }

    /**
     * Returns false and logs when AppUtils reports no connection; each show method calls it first.
     */
    public boolean isNetworkAvailable() {
        boolean result = true;
        if (!AppUtils.isNetworkAvailable(context)) {
            Messages.logInfo("showRateDialog failed network offline");
            result = false;
        }
        return result;
    }

    /**
     * Returns false at the first failed guard or if building the dialog throws, and true once the
     * promote dialog is shown.
     */
    public boolean showPromoteDialog() {
        Messages.logInfo("-------------- showPromoteDialog -------------");
        boolean result = false;
        if (!isNetworkAvailable()) {
            return result;
        }
        final PromoteConfig config = ConfigManager.getPromoteConfig();
        if (config == null) {
            Messages.logInfo("showPromoteDialog failed promoteConfig == null");
            return result;
        }
        if (!config.isActived()) {
            Messages.logInfo("showPromoteDialog failed promoteConfig.actived == false");
            return result;
        }
        // Any blank text stops the method before any builder state is changed, since all five are
        // put on the dialog below.
        if (StringUtils.isBlank(config.getLink()) || StringUtils.isBlank(config.getMessage())
                || StringUtils.isBlank(config.getTitle()) || StringUtils.isBlank(config.getNeg())
                || StringUtils.isBlank(config.getPos())) {
            Messages.logInfo("showPromoteDialog null dataString");
            return result;
        }
        try {
            setTitle(config.getTitle());
            setMessage(config.getMessage())
                    .setPositiveButton(config.getPos(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUtils.openInBrowserOrMarket(context, config.getLink());
                        }
                    })
                    .setNegativeButton(config.getNeg(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            // create() makes a new dialog from the current builder settings, so each successful
            // call shows a separate window.
            create().show();
        } catch (Exception e) {
            Messages.logInfo("showPromoteDialog Exception: " + e.getMessage());
            return result;
        }
        Messages.logInfo("showPromoteDialog displayed !");
        Messages.logInfo("-------------- showPromoteDialog -------------");
        result = true;
        return result;
    }

    /**
     * Same guards as the promote dialog, plus the stored rated flag: after the user takes the
     * positive button, the dialog stays hidden while that flag is set.
     */
    public boolean showRateDialog() {
        Messages.logInfo("-------------- showRateDialog -------------");
        boolean result = false;
        if (!isNetworkAvailable()) {
            return result;
        }
        final RateConfig config = ConfigManager.getRateConfig();
        if (config == null) {
            Messages.logInfo("showRateDialog failed rateConfig == null");
            return result;
        }
        if (!config.isActived()) {
            Messages.logInfo("showRateDialog failed rateConfig.actived == false");
            return result;
        }
        if (StringUtils.isBlank(config.getLink()) || StringUtils.isBlank(config.getMessage())
                || StringUtils.isBlank(config.getTitle()) || StringUtils.isBlank(config.getNeg())
                || StringUtils.isBlank(config.getPos())) {
            Messages.logInfo("showRateDialog null dataString");
            return result;
        }
        // The flag is read from preferences on every call, so it holds across app restarts.
        if (PrefsCache.getInstance().isRated(context)) {
            Messages.logInfo("showRateDialog Rated");
            return result;
        }
        try {
            setTitle(config.getTitle());
            setMessage(config.getMessage())
                    .setPositiveButton(config.getPos(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUtils.openInBrowserOrMarket(context, config.getLink());
                            // The flag is set only by the positive button, after the link is
                            // opened. The negative button or cancelling leaves it unset, so the
                            // dialog can appear again.
                            PrefsCache.getInstance().setRated(context, true);
                        }
                    })
                    .setNegativeButton(config.getNeg(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            create().show();
        } catch (Exception e) {
            Messages.logInfo("showVersionDialog Exception: " + e.getMessage());
            return result;
        }
        Messages.logInfo("showRateDialog displayed !");
        Messages.logInfo("-------------- showRateDialog -------------");
        result = true;
        return result;
    }

    /**
     * Prompts for an update when the installed version code is below the config's current version,
     * after the usual network, config and active checks.
     */
    public boolean showVersionDialog() {
        Messages.logInfo("-------------- showVersionDialog -------------");
        boolean result = false;
        if (!isNetworkAvailable()) {
            return result;
        }
        if (!AppUtils.isNetworkAvailable(context)) {
            Messages.logInfo("showRateDialog failed network offline");
            return result;
        }
        final VersionsConfig config = ConfigManager.getVersionsConfig();
        if (config == null) {
            Messages.logInfo("showVersionDialog failed versionsConfig == null");
            return result;
        }
        if (!config.isActived()) {
            Messages.logInfo("showVersionDialog failed versionsConfig.actived == false");
            return result;
        }
        // Continues only when the app is older: installed 12 against configured 13 goes on, while
        // 13 against 13 or 14 against 13 returns false.
        if (AppUtils.getVersionCode(context) >= config.getCurrentVersion()) {
            Messages.logInfo("showVersionDialog current_version >= version_config");
            return result;
        }
        // Text checks come after the version comparison, so an up-to-date app returns false even
        // when the texts are incomplete.
        if (StringUtils.isBlank(config.getLink()) || StringUtils.isBlank(config.getMessage())
                || StringUtils.isBlank(config.getTitle()) || StringUtils.isBlank(config.getNeg())
                || StringUtils.isBlank(config.getPos())) {
            Messages.logInfo("showVersionDialog null dataString");
            return result;
        }

        try {
            setTitle(config.getTitle());
            setMessage(config.getMessage())
                    .setPositiveButton(config.getPos(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUtils.openInBrowserOrMarket(context, config.getLink());
                        }
                    })
                    .setNegativeButton(config.getNeg(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            create().show();
        } catch (Exception e) {
            Messages.logInfo("showVersionDialog Exception: " + e.getMessage());
            return result;
        }
        Messages.logInfo("showVersionDialog displayed !");
        Messages.logInfo("-------------- showVersionDialog -------------");
        result = true;
        return result;
    }
}
