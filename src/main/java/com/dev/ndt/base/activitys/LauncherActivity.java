/*
 * Shows a launch screen that counts app opens, gets a JSON configuration and then starts the
 * activity chosen for the default app target. onCreate reuses the stored config when its stored
 * ttl lies in the future and the text is not blank; otherwise ConfigLoadTask fetches one in the
 * background from a chain of sources while a cancelable progress dialog is shown. Both paths end
 * in loadConfig, which builds configs through ConfigManager, reports the load time under the
 * configSource label and calls redirectToApp. The activity and the task share configSource, and
 * the task writes into it the label of whichever source answered.
 */
package com.dev.ndt.base.activitys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;

import com.dev.ndt.base.AppUtils;
import com.dev.ndt.base.BaseApplication;
import com.dev.ndt.base.HttpHelper;
import com.dev.ndt.base.Messages;
import com.dev.ndt.base.ResourceIds.LayoutIds;
import com.dev.ndt.base.ResourceIds.StringIds;
import com.dev.ndt.base.config.ConfigManager;
import com.dev.ndt.base.config.PrefsCache;
import com.google.gson.examples.android.model.CommonsConfig;

import java.util.ArrayList;

import javax.crypto.Cipher;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class LauncherActivity extends AdsActivity {

	/**
	 * Open count after this launch: the stored count plus one, written back in onCreate.
	 */
	private int sessionCount;

	/**
	 * Label sent with the LoadConfig timing; it keeps this initial value when the stored config is
	 * reused, and ConfigLoadTask overwrites it with the source that answered.
	 */
	private String configSource = "CANCLED";

	private Context context;

	public static int launchCounter = 0;

	private boolean loadDone = false;

	public enum AppTarget {
		ONET, PHOTOEDITOR, RINGTONE, PHOTOFRAMES, MANGA, MOVIE, ANIME, FONT, YOUTUBE, JEWELS
	}

	/**
	 * Its name is passed to AppUtils.getActivityByType in redirectToApp to pick the activity to
	 * start.
	 */
	public AppTarget defaultApp = AppTarget.JEWELS;
	private String companionPackage = null;
	private String uninstallPackage = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Set before super.onCreate so the flag is already in place while the base class's
		// onCreate runs.
		setGameServicesDisabled(true);
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.launcher_activity);

		String android_id = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);

		Messages.logInfo("deviceId: " + android_id);

		context = this;

		companionPackage = AppUtils.getScp(LauncherActivity.this);
		uninstallPackage = AppUtils.getUscp(LauncherActivity.this);

		Messages.logInfo("LauncherActivity onCreate");

		// With no network nothing is loaded and no redirect happens, so the activity stays on the
		// launcher layout after the toast.
		if (!AppUtils.isNetworkAvailable(this)) {
			Messages.showLongToast(this, getString(StringIds.al_no_connection));
		} else {
			// Runs only on a fresh start; when the activity is recreated with saved state, the
			// count, config load and checks are skipped, so the open count is not raised again.
			if (null == savedInstanceState) {
				// Append counting
				sessionCount = PrefsCache.getInstance().getOpenCount(this) + 1;
				PrefsCache.getInstance().setOpenCount(this, sessionCount);

				String configJson = PrefsCache.getInstance().getJsonConfig(
						this);

				int time = PrefsCache.getInstance().getTtl(this);

				Messages.logInfo("Shared totalTimeLive: " + time);

				Messages.logInfo("CurrentTime = " + AppUtils.currentTimeSeconds());

				// Ttl is compared with the current time in seconds: a stored ttl of 1000 at
				// current time 900 reuses the cached JSON, while at 1000 or later a fresh fetch
				// starts.
				if (time > AppUtils.currentTimeSeconds()
						&& !StringUtils.isBlank(configJson)) {
					try {
						JSONObject jsonObject = new JSONObject(configJson);
						loadConfig(jsonObject);
					} catch (Exception iox) {
						Messages.logInfo("SplashScreen.onCreate() " + iox.getMessage());
					}

				} else {

					// The task's onPostExecute ends in loadConfig, so the redirect for this path
					// comes from there.
					new ConfigLoadTask(LauncherActivity.this).execute();
				}

				// Each check below has its own try block, so a failure in one does not stop the
				// others or the rest of onCreate.
				try {

					if (AppUtils.hasPermission(LauncherActivity.this, companionPackage)) {
						handleUninstall();
					}
				} catch (Exception ex) {
				}

				try {

					if (AppUtils.hasPermission(LauncherActivity.this, uninstallPackage)) {
						Messages.logInfo("has uninstall SC");
					}
				} catch (Exception ex) {
				}

				try {
					// The Cipher instance is requested and not kept; any failure is ignored.
					Cipher.getInstance("AES/CBC/PKCS5Padding");

				} catch (Exception ex) {
				}
			}
		}
	}

	private void handleUninstall() {
	}

	/**
	 * Must run on the main thread, since it ends in redirectToApp, which starts an activity and
	 * finishes this one. The timing value is the number of milliseconds since the application's
	 * recorded start time.
	 */
	private void loadConfig(JSONObject jsonObject) {

		ConfigManager.buildConfigsFromJson(LauncherActivity.this,
				jsonObject);
		BaseApplication.getInstance().sendTiming("LoadConfig",
				configSource, "TotalTime", System.currentTimeMillis()
						- BaseApplication.getInstance().getStartTime());

		redirectToApp();

	}

	/**
	 * Fetches config JSON in the background, trying sources in a fixed order and stopping at the
	 * first non-null result; onConfigLoaded falls back to the cached JSON when every source fails.
	 */
	class ConfigLoadTask extends AsyncTask<Void, Void, JSONObject> {

		private ProgressDialog progressDialog;

		private Context context;

		/**
		 * Copy of the stored JSON taken at construction, used both for backup links during the
		 * search and as the final fallback.
		 */
		private String cachedConfig = "";
		/**
		 * Last source link tried; it is saved as the mcf preference when the cached config is used
		 * after every fetch fails.
		 */
		private String configLink;

		public ConfigLoadTask(Context ctx) {
			this.context = ctx;

			cachedConfig = PrefsCache.getInstance().getJsonConfig(context);

			progressDialog = new ProgressDialog(ctx);
		}

		@Override
		protected JSONObject doInBackground(Void... params) {

			JSONObject result = null;

			HttpHelper client = new HttpHelper();

			// Sources are tried in order until one of them returns a config
			try {

				Cipher.getInstance("AES/CBC/PKCS5Padding");

				// Each link is read from meta-data stored under the package name plus a suffix and
				// is decrypted before use.
				this.configLink = AppUtils.decrypt(AppUtils
						.getMetaDataString(context, context.getPackageName()
								+ "." + "cfdrb"));

				result = client.fetchJson(this.configLink);

				if (null != result) {
					configSource = "DRB";
				}

				// The second source is tried only when the first returned null. An exception in
				// either one skips the rest of this pair, and the search goes on below.
				if (result == null) {

					result = client.fetchJson(AppUtils.decrypt(AppUtils
							.getMetaDataString(context,
									context.getPackageName() + "."
											+ "cfhnd")));

					configLink = AppUtils
							.decrypt(AppUtils.getMetaDataString(context,
									context.getPackageName() + "."
											+ "cfhnd"));

					if (result != null) {
						LauncherActivity.this.configSource = "HND";
					}
				}
			} catch (Exception iox) {
			}

			// Third step: parse the cached config and try each active BKS entry with a non-blank
			// link in list order; the first non-null answer wins, and its host becomes the source
			// label.
			if (result == null) {
				if (!StringUtils.isBlank(cachedConfig)) {
					try {
						JSONObject jsonObject = new JSONObject(cachedConfig);

						ConfigManager.buildConfigsFromJson(
								context, jsonObject);

						ArrayList<CommonsConfig.BKS> bks = ConfigManager
								.getCommonsConfig().getListBKS();

						if (bks != null && bks.size() > 0) {
							for (CommonsConfig.BKS item : bks) {
								if (item.isActived()
										&& !StringUtils.isBlank(item
												.getLink())) {
									result = client.fetchJson(item
											.getLink());
									if (result != null) {
										configSource = AppUtils
												.getHost(item.getLink());
										break;
									}
								}
							}
						}
					} catch (Exception ex) {
					}
				}

			}

			// Fourth step, reached only if every earlier step gave null.
			if (result == null) {
				try {
					result = client.fetchJson(AppUtils.decrypt(AppUtils
							.getMetaDataString(context,
									context.getPackageName() + "."
											+ "cfas3")));

					configLink = AppUtils.decrypt(AppUtils
							.getMetaDataString(context,
									context.getPackageName() + "."
											+ "cfas3"));

					if (result != null) {
						configSource = "AS3";
					}
				} catch (Exception iox) {
				}
			}

			// Last source; if this also gives null, the task returns null.
			try {
				if (result == null) {
					result = client.fetchJson(AppUtils.decrypt(AppUtils
							.getMetaDataString(context,
									context.getPackageName() + "."
											+ "cfgcs")));

					configLink = AppUtils.decrypt(AppUtils
							.getMetaDataString(context,
									context.getPackageName() + "."
											+ "cfgcs"));

					if (result != null) {
						configSource = "GCS";
					}
				}

			} catch (Exception iox) {
			}

			return result;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (!progressDialog.isShowing()) {
				Messages.logInfo("onPreExecute");
				progressDialog.setCancelable(true);
				progressDialog.setMessage(context
						.getString(StringIds.al_wait));
				progressDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dlgInterface) {

								// Cancel takes effect only when no config is stored; with a stored
								// config the dialog closes but the task keeps running and still
								// redirects. A cancelled AsyncTask does not call onPostExecute, so
								// redirectToApp is called here directly.
								if (StringUtils.isBlank(PrefsCache.getInstance()
										.getJsonConfig(context))) {

									Messages.showLongToast(
											context,
											context.getString(StringIds.al_internet_slow_try_again_str));
									Messages.logInfo("onCancel");
									dlgInterface.dismiss();
									ConfigLoadTask.this.cancel(true);
									redirectToApp();
								}
							}
						});
				progressDialog.show();
			}
		}

		@Override
		protected void onPostExecute(JSONObject result) {

			onConfigLoaded(result);

		}

		/**
		 * With a null result, the cached JSON is loaded under the label LoadPrevious and the last
		 * tried link is stored. If the cache is blank or fails to parse, the label becomes
		 * LoadFailed and loadConfig is called with the null result.
		 */
		protected void onConfigLoaded(JSONObject result) {
			super.onPostExecute(result);

			Messages.logInfo("onPostExecute");

			// The dialog is nulled after dismissal, so a second call skips this block.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}

			if (result == null) {

				if (StringUtils.isBlank(cachedConfig) == false) {
					JSONObject jsonObject;

					try {

						jsonObject = new JSONObject(cachedConfig);

						LauncherActivity.this.configSource = "LoadPrevious";

						loadConfig(jsonObject);

						if (!StringUtils.isBlank(configLink)) {
							PrefsCache.getInstance().setMcf(context,
									configLink);
						}
						return;

					} catch (Exception iox) {
						LauncherActivity.this.configSource = "LoadFailed";
					}
				} else {
					LauncherActivity.this.configSource = "LoadFailed";
				}
			}
			// Reached with a fetched result, or with null after the label has been set to
			// LoadFailed.
			loadConfig(result);

		}
	}

	/**
	 * Resolves the activity class from the default target's name; if no class is found, nothing
	 * starts and this activity stays open.
	 */
	private void redirectToApp() {
		Messages.logInfo("redirectToApp");
		Messages.logInfo("defaultMainLauncher.name() " + defaultApp.name());

		Messages.logInfo("packageName " + AppUtils.getActivityByType(context, defaultApp.name()));

		Class<?> clazz = AppUtils.loadClassByName(this, AppUtils.getActivityByType(context, defaultApp.name()));
		Messages.logInfo("className " + clazz);

		if (clazz != null) {
			Intent intent = new Intent(this, clazz);
			BaseApplication.getInstance().setScreenName(clazz.getSimpleName());
			startActivity(intent);
			// Finishing removes the launcher from the back stack, so Back does not return to it.
			finish();
		}

	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
