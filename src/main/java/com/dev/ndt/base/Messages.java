/*
 * The logging methods have empty bodies, so every log call is a no-op; the toast helpers show
 * short or long toasts and skip null text.
 */
package com.dev.ndt.base;

import android.content.Context;
import android.widget.Toast;

public final class Messages {

	public static void logInfo(String string) {
	}
	
	public static void logDebug(String string) {
	}
	
	public static void logError(String string) {
	}

	public static void showShortToast(Context ctx, String s) {
		if (s != null) {
			Toast.makeText(ctx, s, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showLongToast(Context ctx, String s) {
		if (s != null) {
			Toast.makeText(ctx, s, Toast.LENGTH_LONG).show();
		}
	}
}
