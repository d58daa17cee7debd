/*
 * Shows the messages listed in a ToastConfig, one Toast per non-blank entry, each using the
 * config's duration.
 */
package com.dev.ndt.base.config;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.examples.android.model.ToastConfig;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class ToastHelper {
    private static ToastHelper instance = null;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    private ToastHelper() {
    }

    /**
     * Does nothing for a null config, an empty list or an inactive config; blank entries are
     * skipped one by one, and the list itself must not be null.
     */
    public void showToasts(Context context, ToastConfig config) {
        if (config == null)
            return;
        List<String> toastList = config.getMyList();
        if (toastList.size() == 0 || !config.isActived())
            return;
        for (int i = 0; i < toastList.size(); i++)
            if (!StringUtils.isBlank(toastList.get(i)))
                Toast.makeText(context, toastList.get(i), config.getDuration()).show();
    }


}
