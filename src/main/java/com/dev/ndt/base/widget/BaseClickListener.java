/*
 * Sends every click to BaseApplication as a "Click"/"onClick" event with value 0, labelled by the
 * view's tag, or "null" when the view has no tag.
 */
package com.dev.ndt.base.widget;

import android.view.View;

import com.dev.ndt.base.BaseApplication;

/**
 * Reports each click to the tracker as an event labelled with the view's tag.
 */
public class BaseClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		BaseApplication.getInstance().sendEvent("Click", "onClick", String.valueOf(v.getTag()), 0);
	}
}
