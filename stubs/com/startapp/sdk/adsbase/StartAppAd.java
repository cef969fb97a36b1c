// Stand-in for the StartApp SDK's full-screen ad, not the SDK: showing it only logs.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void showAd() {
		Log.i("StartApp", "interstitial shown");
	}
}
