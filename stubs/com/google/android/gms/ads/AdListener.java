// Stand-in for the Google Mobile Ads SDK, not the SDK: told when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	public abstract void onAdLoaded();
}
