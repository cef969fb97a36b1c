// Stand-in for the Google Mobile Ads SDK's rewarded ad, not the SDK: loads at once and, shown,
// reports its reward and then its close, as an ad watched to the end.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class RewardedAd {
	public interface Callback {
		void onUserEarnedReward();

		void onRewardedAdClosed();
	}

	public RewardedAd(Context context) {
	}

	public void load(AdListener listener) {
		Log.i("Ads", "rewarded ad loaded");
		listener.onAdLoaded();
	}

	public void show(Activity activity, Callback callback) {
		Log.i("Ads", "rewarded ad shown");
		callback.onUserEarnedReward();
		callback.onRewardedAdClosed();
	}
}
