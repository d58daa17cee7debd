// Stand-in for BaseGameUtils' dialog helper: a.a(activity, text) makes a simple message dialog.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class a {
    public static Dialog a(Activity activity, String text) {
        return new AlertDialog.Builder(activity).setMessage(text)
                .setNeutralButton(android.R.string.ok, null).create();
    }
}
