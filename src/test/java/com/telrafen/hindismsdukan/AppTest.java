/*
 * Robolectric tests that drive the app the way a user would. They start from the manifest's
 * launcher activity, click views, and build each activity that a click asked for, going from the
 * home buttons to category lists, message lists and the paged message view. Robolectric records
 * started intents instead of launching them, so the tests read them from the application's shadow
 * queue. Ad activity is checked by counting exact log lines under the tags "Ads" and "StartApp".
 */
package com.telrafen.hindismsdukan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Application context, used for string resources and the clipboard service.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/** The app's start: the manifest's launcher activity, resolved through the PackageManager. */
	private static Activity launch() {
		Context app = RuntimeEnvironment.getApplication();
		return build(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Clicks a view and starts the activity that the click asked for. */
	private static Activity open(View clicked) {
		clicked.performClick();
		// performClick runs the click handler at once, and getNextStartedActivity removes the
		// intent it started. If the click started nothing, the intent is null and build fails with
		// a NullPointerException.
		return build(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	private static Activity build(Intent intent) {
		try {
			// setup drives the new activity through create, start and resume, so its views and
			// adapters exist when the test reads them.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static View row(Activity activity, int list, int position) {
		ListView listView = (ListView) activity.findViewById(list);
		// A null convertView makes the adapter inflate a fresh row, so rows can be read without a
		// layout pass.
		return listView.getAdapter().getView(position, null, listView);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Counts exact message matches. Each launched screen can add entries, so the expected counts
	 * depend on how many activities a test built.
	 */
	private static int logs(String tag, String message) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				n++;
			}
		}
		return n;
	}

	/**
	 * Uses a fresh launch on every call, so each call adds one home screen's banner load and SDK
	 * start to the logs.
	 */
	private Activity kind(int option) {
		return open(launch().findViewById(option));
	}

	private Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void launcherShowsHomeWithBanner() {
		Activity home = launch();
		assertTrue(home instanceof optionActivity);
		assertEquals("Status", ((Button) home.findViewById(R.id.option1)).getText().toString());
		assertEquals("Jokes", ((Button) home.findViewById(R.id.option2)).getText().toString());
		assertEquals("Quotes", ((Button) home.findViewById(R.id.option3)).getText().toString());
		assertEquals("Shayari", ((Button) home.findViewById(R.id.option4)).getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.option12).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
		// One home screen built gives exactly one banner load and one SDK start.
		assertEquals(1, logs("Ads", "banner loaded"));
		assertEquals(1, logs("StartApp", "sdk started"));
	}

	@Test
	public void eachOptionListsItsKindWithLocks() {
		int[] options = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
		String[][] names = {{"Attitude Status", "Happy Status", "Morning Status"},
				{"School Jokes", "Office Jokes", "Family Jokes"},
				{"Life Quotes", "Success Quotes", "Wisdom Quotes"},
				{"Love Shayari", "Dosti Shayari", "Sad Shayari"}};
		// Each kind is reached from a new home screen. In every kind, row 2 shows the lock
		// drawable and rows 0 and 1 show opt_img1.
		for (int i = 0; i < 4; i++) {
			Activity home = launch();
			Activity category = open(home.findViewById(options[i]));
			assertTrue(category instanceof CategoryActivity);
			assertEquals(((Button) home.findViewById(options[i])).getText(), text(category.getWindow()
					.getDecorView(), R.id.title));
			for (int r = 0; r < 3; r++) {
				View row = row(category, R.id.categoryList, r);
				assertEquals(names[i][r], text(row, R.id.text1));
				ImageView image = (ImageView) row.findViewById(R.id.imageView);
				assertEquals(r == 2 ? R.drawable.lock : R.drawable.opt_img1,
						shadowOf(image.getDrawable()).getCreatedFromResId());
			}
			assertEquals(3, ((ListView) category.findViewById(R.id.categoryList)).getCount());
		}
	}

	@Test
	public void unlockedCategoryListsItsMessagesAsHtml() {
		Activity list = open(row(kind(R.id.option4), R.id.categoryList, 0));
		assertTrue(list instanceof messageListActivity);
		assertEquals("Love Shayari", text(list.getWindow().getDecorView(), R.id.title));
		assertEquals(3, ((ListView) list.findViewById(R.id.ListSMS)).getCount());
		assertEquals("Chand ko dekha to tum yaad aaye,\ntaaron ne bhi tumhara naam liya.",
				text(row(list, R.id.ListSMS, 0), R.id.text1));
		// Three activities were built here (home, category list and message list), and one banner
		// load is expected for each.
		assertEquals(3, logs("Ads", "banner loaded"));
	}

	@Test
	public void lockedCategoryCancelKeepsItLockedAndConfirmUnlocksIt() {
		Activity category = kind(R.id.option2);
		row(category, R.id.categoryList, 2).performClick();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.view_jokes), shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs any work posted by the dialog click before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel starts nothing and shows no rewarded ad.
		assertNull(nextStarted());
		assertEquals(0, logs("Ads", "rewarded ad shown"));

		row(category, R.id.categoryList, 2).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming plays the rewarded ad once. Its reward callback stores the unlock, and its
		// close callback then starts the message-list intent that was prepared for row 2.
		assertEquals(1, logs("Ads", "rewarded ad shown"));
		Intent list = nextStarted();
		assertEquals(messageListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("6", list.getStringExtra("CatId"));
		Activity messages = build(list);
		assertEquals("Family Jokes", text(messages.getWindow().getDecorView(), R.id.title));

		// A new launch reads the category table again, so the Jokes row 2 now has opt_img1, which
		// shows the unlock was written to the database.
		ImageView image = (ImageView) row(kind(R.id.option2), R.id.categoryList, 2)
				.findViewById(R.id.imageView);
		assertEquals(R.drawable.opt_img1, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void otherKindsPromptWithTheirOwnText() {
		int[] options = {R.id.option1, R.id.option3, R.id.option4};
		int[] prompts = {R.string.view_status, R.string.view_quote, R.string.view_shayari};
		// The lock prompt's text depends on the kind, so each remaining kind is checked against
		// its own string.
		for (int i = 0; i < 3; i++) {
			row(kind(options[i]), R.id.categoryList, 2).performClick();
			assertEquals(app.getString(prompts[i]),
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		}
	}

	private Activity detail(int position) {
		Activity list = open(row(kind(R.id.option4), R.id.categoryList, 0));
		// The click goes to the row's lineatText view, not to the row itself, because that view
		// carries the handler that opens the detail screen.
		return open(row(list, R.id.ListSMS, position).findViewById(R.id.lineatText));
	}

	@Test
	public void pagerOpensAtTappedMessageAndPages() {
		Activity detail = detail(1);
		ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
		assertEquals(1, pager.getCurrentItem());
		// Opening the detail screen shows the StartApp full-screen ad once, before any page
		// change.
		assertEquals(1, logs("StartApp", "interstitial shown"));
		detail.findViewById(R.id.btn_forw).performClick();
		assertEquals(2, pager.getCurrentItem());
		detail.findViewById(R.id.btn_prev).performClick();
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void fifthCountedChangeShowsFullScreenAd() {
		// Trace from page 0: forward to 1, 2 and 3, then back to 2 makes four changes and no ad.
		// The fifth change, back to 1, shows one ad, and the sixth, back to 0, shows none.
		Activity detail = detail(0);
		int[] presses = {R.id.btn_forw, R.id.btn_forw, R.id.btn_forw, R.id.btn_prev};
		for (int press : presses) {
			detail.findViewById(press).performClick();
		}
		assertEquals(0, logs("Ads", "interstitial shown"));
		detail.findViewById(R.id.btn_prev).performClick();
		assertEquals(1, logs("Ads", "interstitial shown"));
		detail.findViewById(R.id.btn_prev).performClick();
		assertEquals(0, ((ViewPager) detail.findViewById(R.id.pager)).getCurrentItem());
		assertEquals(1, logs("Ads", "interstitial shown"));
	}

	@Test
	public void fifthSwipeShowsOneFullScreenAd() {
		ViewPager pager = (ViewPager) detail(0).findViewById(R.id.pager);
		for (int swipe = 0; swipe < 6; swipe++) {
			pager.beginFakeDrag();
			// Even-numbered swipes drag left by 0.7 of the width to go to the next page, and
			// odd-numbered ones drag right to come back. Six swipes go 0→1→0→1→0→1→0, and only the
			// fifth change shows an ad.
			pager.fakeDragBy((swipe % 2 == 0 ? -0.7f : 0.7f) * pager.getWidth());
			pager.endFakeDrag();
		}
		assertEquals(0, pager.getCurrentItem());
		assertEquals(1, logs("Ads", "interstitial shown"));
	}

	@Test
	public void copyPutsPlainTextOnClipboardAndShowsDialog() {
		Activity detail = detail(1);
		detail.findViewById(R.id.btn_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard holds the message as plain text, not markup.
		assertEquals("Dil ki baat dil hi jaane.", clipboard.getPrimaryClip().getItemAt(0).getText());
		assertEquals("Message copied...",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void sharesCarryShownMessageAsPlainText() {
		Activity detail = detail(0);
		String shown = "Chand ko dekha to tum yaad aaye,\ntaaron ne bhi tumhara naam liya.";
		int[] buttons = {R.id.btn_fb, R.id.btn_twitter, R.id.btn_what};
		String[] packages = {"com.facebook.katana", "com.twitter.android", "com.whatsapp"};
		// Every share uses the message shown on the current page, sent with ACTION_SEND, aimed at
		// one package, typed text/plain and marked as a new task.
		for (int i = 0; i < 3; i++) {
			detail.findViewById(buttons[i]).performClick();
			Intent sent = nextStarted();
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertEquals(packages[i], sent.getPackage());
			assertEquals("text/plain", sent.getType());
			assertEquals(shown, sent.getStringExtra(Intent.EXTRA_TEXT));
			assertTrue((sent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		}
		detail.findViewById(R.id.detailTextShare).performClick();
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real share intent in EXTRA_INTENT, so type and text are checked
		// on that inner intent.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals(shown, share.getStringExtra(Intent.EXTRA_TEXT));
		detail.findViewById(R.id.btn_mail).performClick();
		Intent mail = nextStarted();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals(shown, mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void homeBackAndMoreApps() {
		// The more-apps button opens the more_app_link string as an ACTION_VIEW intent.
		launch().findViewById(R.id.option12).performClick();
		Intent more = nextStarted();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(app.getString(R.string.more_app_link), more.getDataString());

		Activity category = kind(R.id.option3);
		Activity list = open(row(category, R.id.categoryList, 0));
		Activity detail = open(row(list, R.id.ListSMS, 0).findViewById(R.id.lineatText));
		assertTrue(open(detail.findViewById(R.id.btn_home)) instanceof optionActivity);
		// On the detail screen a click on back finishes the activity.
		detail.findViewById(R.id.btn_back).performClick();
		assertTrue(detail.isFinishing());
		for (Activity touched : new Activity[] {list, category}) {
			assertFalse(touched.isFinishing());
			// On the list and category screens the back button reacts to a touch-down, so a
			// synthetic ACTION_DOWN event at (0, 0) is dispatched instead of a click.
			touched.findViewById(R.id.btn_back).dispatchTouchEvent(MotionEvent.obtain(0, 0,
					MotionEvent.ACTION_DOWN, 0, 0, 0));
			assertTrue(touched.isFinishing());
		}
	}
}
