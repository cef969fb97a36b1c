/*
 * Shows one message at a time in a swipeable pager and offers sharing and copying of the current
 * one. onCreate takes the full message list and a start index from the intent, so the pager can
 * move across every message of the category, not just the tapped one. A shared counter,
 * click_count, counts page moves from swipes and from the prev and forward buttons. When it
 * reaches 5, it is reset and a full-screen ad is shown. Each share, copy and mail action reads the
 * message at the pager's current item and strips its HTML with Html.fromHtml before passing plain
 * text on.
 */
package com.telrafen.hindismsdukan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.telrafen.appClasses.AddMob;
import com.telrafen.appClasses.StartApp;
import com.telrafen.appClasses.Util;

import java.util.ArrayList;

public class MessageDetailActivity extends AppCompatActivity {
		
		
 		ImageView imgPopup;
 		TextView title;
 		String MsgCat;
 		ViewPager viewPager;
 		PagerAdapter adapter;
 		private AdView mAdView;
 		ArrayList<String> MessagesList,titleList;

 		/**
 		 * Index of the page to open first; 0 when the extra is missing.
 		 */
 		int MsgId;
 		/**
 		 * Scratch target index for the prev and forward buttons.
 		 */
 		int pos=0;
 		/**
 		 * Page moves since the last full-screen ad; reset to 0 when it reaches 5.
 		 */
 		int click_count=0;
 		
 		
 		
 		@Override
 		protected void onCreate(Bundle savedInstanceState) {
 			super.onCreate(savedInstanceState);
 			StartApp startApp = new StartApp(MessageDetailActivity.this);
 			startApp.showFullAdd();
 			setContentView(R.layout.activity_message_detail);
 			getSupportActionBar().hide();
 			mAdView = (AdView) findViewById(R.id.adView);
 			final AddMob addMob = new AddMob(MessageDetailActivity.this, mAdView);
 			addMob.bannerAdd();
 			
 			Intent intent = getIntent();
 			MessagesList=intent.getStringArrayListExtra("MessagesList");
 			MsgId=intent.getIntExtra("MsgId", 0);
 			MsgCat=intent.getStringExtra("MsgCat");
 			title = (TextView)findViewById(R.id.title);
 			title.setText(MsgCat);
 			viewPager = (ViewPager)findViewById(R.id.pager);
 			adapter = new ViewPagerAdapter(MessageDetailActivity.this, MessagesList);
 			viewPager.setAdapter(adapter);
 			// Must follow setAdapter, since the index is applied against the adapter's pages.
 			viewPager.setCurrentItem(MsgId);
 			// Registered after the initial setCurrentItem, so the starting page is not counted as
 			// a move.
 			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
 				
 				@Override
 				public void onPageSelected(int position) {
 					// For example, a fifth swipe raises the count from 4 to 5, and the next
 					// scroll-state change shows the ad.
 					click_count = click_count+1;
 				}
 				
 				@Override
 				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
 				}
 				
 				@Override
 				public void onPageScrollStateChanged(int state) {
 					// A swipe raises the count only in onPageSelected, so its threshold check
 					// happens here; the button handlers do their own check.
 					if(click_count==5)
 					{
 						click_count=0;
 						addMob.showFullAdd();
 					}
 				}
 			});
 			
 			findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {
 				public void onClick(View v) {
 					
 					pos=viewPager.getCurrentItem();
 					pos=pos-1;
 					// ViewPager clamps the index, so pressing prev on page 0 stays on page 0 but
 					// still counts as a click. A click that changes the page was already counted
 					// by onPageSelected.
 					viewPager.setCurrentItem(pos);	
 					if(viewPager.getCurrentItem()!=pos)
 						click_count++;
 					if(click_count==5)
 					{
 						click_count=0;
 						addMob.showFullAdd();
 					}
 				}
 			});
 			findViewById(R.id.btn_forw)
 					.setOnClickListener(new View.OnClickListener() {
 						public void onClick(View v) {
 							pos=viewPager.getCurrentItem();		
 							pos=pos+1;
 							// Same clamping rule as prev: at the last page the index stays put and
 							// the click is counted here.
 							viewPager.setCurrentItem(pos);
 							if(viewPager.getCurrentItem()!=pos)
 								click_count++;
 							
 							// Checked directly because a clamped click changes no page and so does
 							// not reach onPageSelected.
 							if(click_count==5)
 							{
 								click_count=0;
 								addMob.showFullAdd();
 							}
 						}
 					});
 			findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) {
	 				// Starts a new option screen on top; this activity is not finished.
	 				Intent intent=new Intent(MessageDetailActivity.this, optionActivity.class);
	 				startActivity(intent);
	 			}
	 		});
 			findViewById(R.id.btn_fb).setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) {
	 				
	 				// The pager index equals the list index, since ViewPagerAdapter builds page n
	 				// from MessagesList entry n.
	 				String msg=MessagesList.get(viewPager.getCurrentItem());
	 				Util.facebookShare(getApplicationContext(), Html.fromHtml(msg).toString());				
	 			}
	 		});
 			
 			findViewById(R.id.btn_twitter).setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) {
	 				
	 				String msg=MessagesList.get(viewPager.getCurrentItem());
	 				Util.twitterShare(getApplicationContext(), Html.fromHtml(msg).toString());				
	 			}
	 		});
 			
 			findViewById(R.id.detailTextShare).setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) {
	 				
	 				String msg=MessagesList.get(viewPager.getCurrentItem());
	 				Util.textShare(getApplicationContext(), Html.fromHtml(msg).toString());				
	 			}
	 		});
 			
 			findViewById(R.id.btn_what).setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) {
	 				
	 				String msg=MessagesList.get(viewPager.getCurrentItem());
	 				Util.whatsuppShare(getApplicationContext(), Html.fromHtml(msg).toString());				
	 			}
	 		});
 			
 			
 			findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
 				public void onClick(View v) {
 					msgCopy();
 				}
			});
 			
 			findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
 				public void onClick(View v) {
 					finish();				
 				}
 			});
 			
 			findViewById(R.id.btn_mail).setOnClickListener(new View.OnClickListener() {
 				public void onClick(View v) {
 					
 					String msg=MessagesList.get(viewPager.getCurrentItem());
 					Util.textMail(getApplicationContext(), Html.fromHtml(msg).toString());				
 				}
 			});	
 		
 	}//EO method

 		/**
 		 * Copies the current message as plain text, choosing the clipboard API by SDK level, then
 		 * tells the user with a dialog.
 		 */
 		public void msgCopy() {
 			String msg=MessagesList.get(viewPager.getCurrentItem());
 			// Before Honeycomb only android.text.ClipboardManager is available, and it takes plain
 			// text directly; later versions use a ClipData.
 			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
 				@SuppressWarnings("deprecation")
 				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) 
                         getSystemService(CLIPBOARD_SERVICE);                            
 				clipboard.setText(Html.fromHtml(msg).toString());
 			} else {
 				@SuppressWarnings("deprecation")
 				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
                             getSystemService(CLIPBOARD_SERVICE);
 				// "Copied Text" is only the clip's label; the content is the message with its HTML
 				// markup removed.
 				android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text",
 						Html.fromHtml(msg).toString());
 				clipboard.setPrimaryClip(clip);
 			}			
 		
 			AlertDialog.Builder alert = new AlertDialog.Builder( MessageDetailActivity.this);
 			alert.setTitle("Message copied...");
 			alert.setMessage("This Message has been copied to clipboard.\nPlease use Long Press to paste it any where you want.\nExample:Go to your facebook wall LongPress to paste this message in your wall and share it.");
 			// OK just dismisses the alert.
 			alert.setNegativeButton("OK", new DialogInterface.OnClickListener(){
 				public void onClick(DialogInterface dialog, int which) {
 				}
 			});
 			alert.show();
     	      		
 		}
 	
 }
