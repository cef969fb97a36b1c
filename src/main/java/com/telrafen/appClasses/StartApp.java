package com.telrafen.appClasses;

import android.app.Activity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/** The second ad network: started with each screen, and its full-screen ad. */
public class StartApp {
	private final StartAppAd startAppAd;

	public StartApp(Activity activity) {
		StartAppSDK.init(activity);
		startAppAd = new StartAppAd(activity);
	}

	public void showFullAdd() {
		startAppAd.showAd();
	}
}
