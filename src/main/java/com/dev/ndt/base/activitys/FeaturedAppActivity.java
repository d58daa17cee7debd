/*
 * Shows a list of items loaded from the link in the intent extra "fa". onCreate inflates the list,
 * wires row clicks and then starts FeaturedAppLoadTask. The task fetches and parses the JSON and
 * downloads each icon off the main thread. onPostExecute then either installs a FeaturedAppAdapter
 * over the results or shows a no-connection toast. A click reads the row's item back from the list
 * and passes its l link to AppUtils.openInBrowserOrMarket.
 */
package com.dev.ndt.base.activitys;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dev.ndt.base.AppUtils;
import com.dev.ndt.base.FeaturedAppAdapter;
import com.dev.ndt.base.HttpHelper;
import com.dev.ndt.base.Messages;
import com.dev.ndt.base.ResourceIds.LayoutIds;
import com.dev.ndt.base.ResourceIds.StringIds;
import com.dev.ndt.base.ResourceIds.ViewIds;
import com.google.gson.examples.android.model.FA;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the featured apps named by the link in the extra "fa"; a row opens its app's link.
 */
public class FeaturedAppActivity extends AdsActivity {

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.al_featuredapp_list);
		listView = (ListView) findViewById(ViewIds.al_listFA);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows exist only after onPostExecute sets the adapter, so no click can arrive
				// before loading ends.
				AppUtils.openInBrowserOrMarket(FeaturedAppActivity.this, ((FA) parent.getItemAtPosition(position)).getL());
			}
		});
		new FeaturedAppLoadTask().execute(getIntent().getStringExtra("fa"));
	}

	/**
	 * Reads the list's "fa" array of items (n name, d description, i icon link, l link) and fetches
	 * each icon; null when the list can't be had.
	 */
	class FeaturedAppLoadTask extends AsyncTask<String, Void, ArrayList<FA>> {

		@Override
		protected ArrayList<FA> doInBackground(String... links) {
			try {
				JSONArray items = new HttpHelper().fetchJson(links[0]).getJSONArray("fa");
				ArrayList<FA> fas = new ArrayList<FA>();
				for (int i = 0; i < items.length(); i++) {
					JSONObject item = items.getJSONObject(i);
					// optString turns a missing member into an empty string instead of throwing,
					// so an incomplete entry is still listed.
					FA fa = new FA().setN(item.optString("n")).setD(item.optString("d"))
							.setI(item.optString("i")).setL(item.optString("l"));
					try {
						// Icons are fetched at 96 by 96. A failure is only logged, and the entry
						// is kept without one.
						fa.setB(AppUtils.downloadBitmap(fa.getI(), 96, 96));
					} catch (Exception e) {
						Messages.logInfo("icon " + e.getMessage());
					}
					fas.add(fa);
				}
				return fas;
			} catch (Exception e) {
				// Any other failure drops the whole list, for example no connection or a missing
				// "fa" array. The null makes onPostExecute show the toast.
				return null;
			}
		}

		@Override
		protected void onPostExecute(ArrayList<FA> fas) {
			if (fas == null) {
				Messages.showLongToast(FeaturedAppActivity.this, getString(StringIds.al_no_connection));
			} else {
				listView.setAdapter(new FeaturedAppAdapter(FeaturedAppActivity.this, fas));
			}
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
