/*
 * Shows the player's game-services profile: it hosts a sign-in fragment and, once connected, shows
 * the player's name and avatar and offers achievements and leaderboards. onCreate turns game
 * services off when the GPS config is missing or disabled, adds SignInFragment with this activity
 * as its listener, and loads the local OnetObject store. On connect, AvatarLoadTask fetches the
 * avatar off the main thread, and uploadProgress is called when the store holds data.
 */
package com.dev.ndt.base.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dev.ndt.base.BaseApplication;
import com.dev.ndt.base.Messages;
import com.dev.ndt.base.ResourceIds.LayoutIds;
import com.dev.ndt.base.ResourceIds.StringIds;
import com.dev.ndt.base.ResourceIds.ViewIds;
import com.dev.ndt.base.config.ConfigManager;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.google.gson.examples.android.model.OnetObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ProfileActivity extends AdsActivity implements SignInFragment.SignInListener {

	final boolean autoSignIn = true;
	SignInFragment contentFragment;
	OnetObject onetStore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The ad flags are set before super.onCreate so they are in place while the base class's
		// onCreate runs.
		setBannerDisabled(false);
		setInterstitialDisabled(false);
		super.onCreate(savedInstanceState);

		initStartAppSdk();

		// A null config counts as disabled, so the null check must come first.
		if (ConfigManager.getGpsConfig() == null|| !ConfigManager.getGpsConfig().isEnabled()){
			setGameServicesDisabled(true);
			Messages.showShortToast(this, "Leaderboard and Achievement in maintanance.");
		}

		setContentView(LayoutIds.al_profile_activity);

		contentFragment = new SignInFragment();
		contentFragment.setListener(this);
		getSupportFragmentManager().beginTransaction()
				.add(ViewIds.fragment_container, contentFragment).commit();

		onetStore = OnetObject.getInstance(this);
		// If loading with the activity throws, the load is tried once more with the application
		// context; an exception there is not caught.
		try {
			onetStore.loadInstance(this);
		} catch (Exception ex) {
			onetStore.loadInstance(BaseApplication.getInstance()
					.getApplicationContext());
		}
	}

	@Override
	public void showAchievements() {
		if (isSignedIn()) {
			// Both screens use request code 5001; without sign-in, a dialog is shown instead.
			startActivityForResult(
					Games.Achievements.getAchievementsIntent(getApiClient()),
					5001);
		} else {
			BaseGameUtils.makeSimpleDialog(
					this,
					getString(StringIds.achievements_not_available)).show();
		}
	}

	@Override
	public void showLeaderboards() {
		if (isSignedIn()) {
			startActivityForResult(
					Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),
					5001);
		} else {
			BaseGameUtils.makeSimpleDialog(
					this,
					getString(StringIds.leaderboards_not_available)).show();
		}
	}

	@Override
	public void onSignInFailed() {
		// A failed sign-in starts a new attempt straight away.
		beginSignIn();
	}

	@Override
	public void onSignInSucceeded() {
		onConnected();
	}

	@Override
	public void onSignedOut() {
		// The fragment's loading flag is true while signed out and false once connected.
		signOut();
		contentFragment.showMessage(getString(StringIds.signed_out_greeting));
		contentFragment.setLoading(true);
	}

	@Override
	public void showSignedOutGreeting() {
		contentFragment.showMessage(getString(StringIds.signed_out_greeting));
		contentFragment.setLoading(true);
	}

	@Override
	public void onConnected() {
		Messages.logError("onConnected(): connected to Google APIs");
		contentFragment.setLoading(false);

		// Placeholder kept when the current player is null; the avatar step is then skipped too.
		String name = "???";
		String imagePath = null;

		// get gamer's name
		Player currentPlayer = Games.Players
				.getCurrentPlayer(getApiClient());

		if (currentPlayer == null) {
			Messages.logError("mGamesClient.getCurrentPlayer() is NULL!");
		} else {
			name = currentPlayer.getDisplayName();
		}

		// get gamer's avatar
		if (currentPlayer != null) {
			imagePath = currentPlayer.getIconImageUrl();
		}
		if (imagePath != null) {
			ImageView avatar = (ImageView) findViewById(ViewIds.avatar);
			new AvatarLoadTask(avatar).execute(imagePath);
		}

		contentFragment.showMessage("Hello, " + name);

		// Progress is uploaded only when the local store holds data.
		if (!onetStore.isEmpty()) {
			uploadProgress();
			Toast.makeText(this,
					getString(StringIds.your_progress_will_be_uploaded),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Downloads an image from a URL on a worker thread and shows it in the given view on the main
	 * thread.
	 */
	class AvatarLoadTask extends AsyncTask<String, Void, Bitmap> {

		ImageView avatarView;

		public AvatarLoadTask(ImageView avatar) {
			avatarView = avatar;
		}

		@Override
		protected Bitmap doInBackground(String... params) {

			return loadAvatar(params);

		}

		@Override
		protected void onPostExecute(Bitmap result) {

			showAvatar(result);

		}

		/**
		 * Only params[0] is used. An IOException yields null, and decodeStream can also return
		 * null for undecodable data.
		 */
		protected Bitmap loadAvatar(String... params) {
			String imageAddress = params[0];

			Bitmap avatarBm = null;
			try {
				URL url = new URL(imageAddress);
				InputStream input = url.openStream();
				// Decode Bitmap
				avatarBm = BitmapFactory.decodeStream(input);
				input.close();
			} catch (IOException ex) {
				Messages.logDebug(ex.getMessage());
			}

			return avatarBm;
		}

		/**
		 * The view is made visible even when the bitmap is null.
		 */
		protected void showAvatar(Bitmap result) {

			avatarView.setImageBitmap(result);
			avatarView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void openGiftScreen() {
		// Opens GiftActivity without expecting a result.
		startActivity(new Intent(this, GiftActivity.class));
	}
}
