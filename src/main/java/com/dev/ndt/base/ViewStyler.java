/*
 * Restyles a view tree through one lazily created shared instance. applyStyle recurses depth-first
 * through every ViewGroup and sets the al_txt appearance on each TextView it reaches. Other leaf
 * views are left untouched.
 */
package com.dev.ndt.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives the TextViews of a view tree, buttons included, the project's text style al_txt.
 */
public class ViewStyler {
	private static ViewStyler instance = null;

	public static ViewStyler getInstance() {
		if (instance == null) {
			instance = new ViewStyler();
		}
		return instance;
	}

	private ViewStyler() {
	}

	public void applyStyle(View view) {
		if (view instanceof TextView) {
			((TextView) view).setTextAppearance(view.getContext(), ResourceIds.StyleIds.al_txt);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				applyStyle(group.getChildAt(i));
			}
		}
	}
}
