/*
 * Profile menu fragment that forwards every button press to a SignInListener and lets the listener
 * drive its display. onCreateView finds the greeting and the two bars, registers itself for the
 * five buttons, then asks the listener for the signed-out greeting. The listener answers through
 * showMessage and setLoading. setListener must be called before the view is created, because
 * onCreateView and onClick use the listener without a null check.
 */
package com.dev.ndt.base.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dev.ndt.base.ResourceIds.LayoutIds;
import com.dev.ndt.base.ResourceIds.ViewIds;

/**
 * The profile menu: greeting, sign-in and sign-out bars, and the buttons that the listener acts on.
 */
public class SignInFragment extends Fragment implements View.OnClickListener {

	public interface SignInListener {
		void beginSignIn();

		void showAchievements();

		void showLeaderboards();

		void openGiftScreen();

		void onSignedOut();

		void showSignedOutGreeting();

		void onConnected();
	}

	private SignInListener listener;
	private TextView greeting;
	private View signInBar;
	private View signOutBar;

	public void setListener(SignInListener listener) {
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.al_profile_menu_fragment, container, false);
		greeting = (TextView) view.findViewById(ViewIds.hello);
		signInBar = view.findViewById(ViewIds.sign_in_bar);
		signOutBar = view.findViewById(ViewIds.sign_out_bar);
		for (int id : new int[] { ViewIds.show_achievements_button, ViewIds.show_leaderboards_button,
				ViewIds.show_gift_button, ViewIds.button_sign_in, ViewIds.button_sign_out }) {
			view.findViewById(id).setOnClickListener(this);
		}
		// This runs only after the views are looked up, so a listener that calls showMessage or
		// setLoading here finds them set.
		listener.showSignedOutGreeting();
		return view;
	}

	@Override
	public void onClick(View v) {
		// Ids other than the five registered buttons fall through and do nothing.
		int id = v.getId();
		if (id == ViewIds.show_achievements_button) {
			listener.showAchievements();
		} else if (id == ViewIds.show_leaderboards_button) {
			listener.showLeaderboards();
		} else if (id == ViewIds.show_gift_button) {
			listener.openGiftScreen();
		} else if (id == ViewIds.button_sign_in) {
			listener.beginSignIn();
		} else if (id == ViewIds.button_sign_out) {
			listener.onSignedOut();
		}
	}

	public void showMessage(String message) {
		greeting.setText(message);
	}

	/**
	 * true while signed out: the sign-in bar shows and the sign-out bar hides; false the reverse.
	 */
	public void setLoading(boolean loading) {
		signInBar.setVisibility(loading ? View.VISIBLE : View.GONE);
		signOutBar.setVisibility(loading ? View.GONE : View.VISIBLE);
	}
}
