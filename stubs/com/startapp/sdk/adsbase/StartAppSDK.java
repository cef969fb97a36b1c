// Stand-in for the StartApp SDK, not the SDK: its start only logs.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context) {
		Log.i("StartApp", "sdk started");
	}
}
