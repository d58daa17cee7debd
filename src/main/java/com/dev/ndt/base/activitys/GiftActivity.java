/*
 * Displays the player's heart, search and shuffle counts. They are read once from the shared
 * OnetObject gift in onCreate and are not refreshed while the screen stays open.
 */
package com.dev.ndt.base.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dev.ndt.base.ResourceIds.LayoutIds;
import com.dev.ndt.base.ResourceIds.ViewIds;
import com.google.gson.examples.android.model.OnetObject;

/**
 * Shows the player's gift counts: hearts, searches and shuffles.
 */
public class GiftActivity extends AdsActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.al_activity_gift);
		OnetObject.OnetGift gift = OnetObject.getInstance(this).getOnetGift();
		((TextView) findViewById(ViewIds.tv_number_of_hearts)).setText(String.valueOf(gift.getHeart()));
		((TextView) findViewById(ViewIds.tv_number_of_searchs)).setText(String.valueOf(gift.getSearch()));
		((TextView) findViewById(ViewIds.tv_number_of_shuffles)).setText(String.valueOf(gift.getShuffle()));
	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
