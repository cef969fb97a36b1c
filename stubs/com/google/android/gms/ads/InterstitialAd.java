// Stand-in for the Google Mobile Ads SDK's full-screen ad, not the SDK: loads at once and logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void load(AdListener listener) {
		Log.i("Ads", "interstitial loaded");
		listener.onAdLoaded();
	}

	public void show() {
		Log.i("Ads", "interstitial shown");
	}
}
