package com.telrafen.appClasses;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RewardedAd;

/** Banner, full-screen and rewarded ads of the Google Mobile Ads network. */
public class AddMob {
	private final Activity activity;
	private AdView adView;

	public AddMob(Activity activity, AdView adView) {
		this(activity);
		this.adView = adView;
	}

	public AddMob(Activity activity) {
		this.activity = activity;
	}

	public void bannerAdd() {
		adView.loadAd();
	}

	public void showFullAdd() {
		final InterstitialAd ad = new InterstitialAd(activity);
		ad.load(new AdListener() {
			@Override
			public void onAdLoaded() {
				ad.show();
			}
		});
	}

	/**
	 * Plays a rewarded ad. Once it reports the reward, the category is stored as unlocked in the
	 * database named by the intent's "dbName" extra, and the intent is started when the ad closes.
	 */
	public void showRewardAdd(final String catId, final Intent intent) {
		final RewardedAd ad = new RewardedAd(activity);
		ad.load(new AdListener() {
			@Override
			public void onAdLoaded() {
				ad.show(activity, new RewardedAd.Callback() {
					boolean rewarded;

					public void onUserEarnedReward() {
						dbHelper appDbHelper = new dbHelper(activity, intent.getStringExtra("dbName"));
						appDbHelper.open_database();
						appDbHelper.unlockCategory(catId);
						appDbHelper.close();
						rewarded = true;
					}

					public void onRewardedAdClosed() {
						if (rewarded) {
							activity.startActivity(intent);
						}
					}
				});
			}
		});
	}
}
