package com.dev.ndt.base.config;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dev.ndt.base.AppUtils;
import com.dev.ndt.base.Logger;
import com.google.gson.examples.android.model.PromoteConfig;
import com.google.gson.examples.android.model.RateConfig;
import com.google.gson.examples.android.model.VersionsConfig;

import org.apache.commons.lang3.c;

/**
 * Builds the promote, rate and version prompts from ConfigManager sections. Each show method
 * returns true only when its dialog was actually shown.
 */
public class PromptDialogBuilder extends AlertDialog.Builder {
    private Context context;

    public PromptDialogBuilder(Context context) {
        super(context);
        this.context = context;
        setIcon(android.R.drawable.btn_star_big_on);
        setCancelable(true);
    }

    /**
     * Shared offline check for all three dialogs; it returns false and logs when there is no
     * network.
     */
    private boolean isNetworkAvailable() {
        boolean result = true;
        if (!AppUtils.isNetworkAvailable(context)) {
            Logger.logInfo("showRateDialog failed network offline");
            result = false;
        }
        return result;
    }

    /**
     * Shows only when online and the promote section is parsed and active. All five strings must
     * pass the check, because each is used as dialog text or as the link target.
     */
    public boolean showPromoteDialog() {
        Logger.logInfo("-------------- showPromoteDialog -------------");
        boolean result = false;
        if (!isNetworkAvailable()) {
            return result;
        }
        final PromoteConfig config = ConfigManager.getPromoteConfig();
        if (config == null) {
            Logger.logInfo("showPromoteDialog failed promoteConfig == null");
            return result;
        }
        if (!config.isActived()) {
            Logger.logInfo("showPromoteDialog failed promoteConfig.actived == false");
            return result;
        }
        if (c.b(config.getLink()) || c.b(config.getMessage())
                || c.b(config.getTitle()) || c.b(config.getNeg())
                || c.b(config.getPos())) {
            Logger.logInfo("showPromoteDialog null dataString");
            return result;
        }
        try {
            setTitle(config.getTitle());
            setMessage(config.getMessage())
                    .setPositiveButton(config.getPos(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(config.getLink()));
                            // This runs later on click, outside the try below, so an exception
                            // thrown here is not caught by it.
                            context.startActivity(intent);
                        }
                    })
                    .setNegativeButton(config.getNeg(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            // Exceptions from building or showing the dialog are logged and reported as false.
            create().show();
        } catch (Exception e) {
            Logger.logInfo("showPromoteDialog Exception: " + e.getMessage());
            return result;
        }
        Logger.logInfo("showPromoteDialog displayed !");
        Logger.logInfo("-------------- showPromoteDialog -------------");
        result = true;
        return result;
    }

    /**
     * Same conditions as the promote dialog, plus it is skipped once the rated flag is set.
     */
    public boolean showRateDialog() {
        Logger.logInfo("-------------- showRateDialog -------------");
        boolean result = false;
        if (!isNetworkAvailable()) {
            return result;
        }
        final RateConfig config = ConfigManager.getRateConfig();
        if (config == null) {
            Logger.logInfo("showRateDialog failed rateConfig == null");
            return result;
        }
        if (!config.isActived()) {
            Logger.logInfo("showRateDialog failed rateConfig.actived == false");
            return result;
        }
        if (c.b(config.getLink()) || c.b(config.getMessage())
                || c.b(config.getTitle()) || c.b(config.getNeg())
                || c.b(config.getPos())) {
            Logger.logInfo("showRateDialog null dataString");
            return result;
        }
        // Once the flag is set, the rate dialog never appears again for this prefs store.
        if (PrefsCache.getInstance().isRated(context)) {
            Logger.logInfo("showRateDialog Rated");
            return result;
        }
        try {
            setTitle(config.getTitle());
            setMessage(config.getMessage())
                    .setPositiveButton(config.getPos(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(config.getLink()));
                            context.startActivity(intent);
                            // The flag is set only by the positive button, after startActivity
                            // returns. The negative button or cancelling leaves it unset, so the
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
            Logger.logInfo("showVersionDialog Exception: " + e.getMessage());
            return result;
        }
        Logger.logInfo("showRateDialog displayed !");
        Logger.logInfo("-------------- showRateDialog -------------");
        result = true;
        return result;
    }

    /**
     * Shows only when an active versions section names a newer version than the installed one, and
     * all five strings pass the check.
     */
    public boolean showVersionDialog() {
        Logger.logInfo("-------------- showVersionDialog -------------");
        boolean result = false;
        if (!isNetworkAvailable()) {
            return result;
        }
        if (!AppUtils.isNetworkAvailable(context)) {
            Logger.logInfo("showRateDialog failed network offline");
            return result;
        }
        final VersionsConfig config = ConfigManager.getVersionsConfig();
        if (config == null) {
            Logger.logInfo("showVersionDialog failed versionsConfig == null");
            return result;
        }
        if (!config.isActived()) {
            Logger.logInfo("showVersionDialog failed versionsConfig.actived == false");
            return result;
        }
        // Installed 12 with a config of 13 shows the dialog; installed 13 or 14 does not.
        if (AppUtils.getVersionCode(context) >= config.getCurrentVersion()) {
            Logger.logInfo("showVersionDialog current_version >= version_config");
            return result;
        }
        if (c.b(config.getLink()) || c.b(config.getMessage())
                || c.b(config.getTitle()) || c.b(config.getNeg())
                || c.b(config.getPos())) {
            Logger.logInfo("showVersionDialog null dataString");
            return result;
        }

        try {
            setTitle(config.getTitle());
            setMessage(config.getMessage())
                    .setPositiveButton(config.getPos(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(config.getLink()));
                            context.startActivity(intent);
                        }
                    })
                    .setNegativeButton(config.getNeg(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            create().show();
        } catch (Exception e) {
            Logger.logInfo("showVersionDialog Exception: " + e.getMessage());
            return result;
        }
        Logger.logInfo("showVersionDialog displayed !");
        Logger.logInfo("-------------- showVersionDialog -------------");
        result = true;
        return result;
    }
}
