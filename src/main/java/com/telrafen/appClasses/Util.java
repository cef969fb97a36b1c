/*
 * Starts plain-text share intents. Three methods aim the shared ACTION_SEND intent from send at
 * one app's package, textShare wraps it in the system chooser, and textMail builds its own mailto
 * ACTION_SENDTO intent.
 */
package com.telrafen.appClasses;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sharing of a message as plain text. The callers hand in the application context, so every
 * intent starts a new task.
 */
public class Util {
	public static void facebookShare(Context context, String text) {
		// setPackage lets only that app receive the intent, so if it is not installed,
		// startActivity throws ActivityNotFoundException.
		context.startActivity(send(text).setPackage("com.facebook.katana"));
	}

	public static void twitterShare(Context context, String text) {
		context.startActivity(send(text).setPackage("com.twitter.android"));
	}

	public static void whatsuppShare(Context context, String text) {
		context.startActivity(send(text).setPackage("com.whatsapp"));
	}

	public static void textShare(Context context, String text) {
		// createChooser returns a new ACTION_CHOOSER intent, so the flag must be added again on
		// the outer intent that is actually started.
		context.startActivity(Intent.createChooser(send(text), "Share via")
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void textMail(Context context, String text) {
		context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
				.putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	private static Intent send(String text) {
		return new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}
