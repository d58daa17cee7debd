// Stand-in for StartApp's Banner: an empty view that loads no ad, and so takes no room.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero size whatever the specs, unlike StartApp's banner.
        setMeasuredDimension(0, 0);
    }
}
