// Stand-in for the Google Mobile Ads SDK's banner view, not the SDK: a plain View that logs its load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd() {
		Log.i("Ads", "banner loaded");
	}
}
