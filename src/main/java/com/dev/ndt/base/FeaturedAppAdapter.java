/*
 * List adapter that shows featured apps, one row per FA item with name, description and icon. Each
 * row is inflated and styled once, and its child views are kept in a ViewHolder tag. Recycled rows
 * are refilled from the item at their new position.
 */
package com.dev.ndt.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.examples.android.model.FA;

import java.util.ArrayList;

public class FeaturedAppAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * The caller's list is used directly, so changes to it should be followed by
	 * notifyDataSetChanged.
	 */
	private ArrayList<FA> items;

	public FeaturedAppAdapter(Context context, ArrayList<FA> fas) {
		items = fas;
		inflater = LayoutInflater.from(context);
	}

	static class ViewHolder {
		TextView name;
		TextView description;
		TextView status;
		ImageView icon;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the ID, so IDs do not follow items when the list changes.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(ResourceIds.LayoutIds.al_featuredapp_row,
					null);
			// Styling is applied only when a row is first inflated; recycled rows keep it.
			ViewStyler.getInstance().applyStyle(view);
			holder = new ViewHolder();
			holder.name = (TextView) view
					.findViewById(ResourceIds.ViewIds.al_name);
			holder.description = (TextView) view
					.findViewById(ResourceIds.ViewIds.al_description);
			holder.status = (TextView) view
					.findViewById(ResourceIds.ViewIds.al_status);
			holder.icon = (ImageView) view
					.findViewById(ResourceIds.ViewIds.al_icon);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.name.setText(items.get(i).getN());
		holder.description.setText(items.get(i).getD());
		// The status is cleared on every bind, so a recycled row never shows an old value.
		holder.status.setText("");
		holder.icon.setImageBitmap(items.get(i).getB());

		return view;
	}

}
