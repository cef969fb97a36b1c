/*
 * Lists the messages of one category. The intent from CategoryCustomAdapter supplies the database
 * name, the category title and its id. The messages for that id are read in one open-query-close
 * pass. The resulting messageBeen goes to messageListCustomAdapter twice: its message list feeds
 * the rows, and the whole object is used when opening detail pages.
 */
package com.telrafen.hindismsdukan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.telrafen.appClasses.AddMob;
import com.telrafen.appClasses.StartApp;
import com.telrafen.appClasses.dbHelper;
import com.telrafen.appClasses.messageBeen;

public class messageListActivity extends AppCompatActivity {
	private AdView mAdView;
	String dbName,CatType,msgType,CatId;
	private messageBeen messageList;
	private dbHelper appDbHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new StartApp(this);
		setContentView(R.layout.activity_message_list);
		getSupportActionBar().hide();
		mAdView = (AdView) findViewById(R.id.adView);
		new AddMob(this, mAdView).bannerAdd();
		
		Intent intent = getIntent();
		// Read as CharSequence, which a String extra satisfies; a missing extra makes toString
		// fail.
		dbName = intent.getCharSequenceExtra("dbName").toString();
		CatType = intent.getCharSequenceExtra("CatType").toString().trim();
		CatId = intent.getStringExtra("CatId");		
		TextView title = (TextView)findViewById(R.id.title);
		title.setText(CatType);
		
		appDbHelper = new dbHelper(messageListActivity.this, dbName);
		appDbHelper.open_database();
		// CatId is passed on as the string it arrived as, for example "7".
		messageList = appDbHelper.getMessagelist(CatId);
		appDbHelper.close();
	
		messageListCustomAdapter lAdapter = new messageListCustomAdapter(messageListActivity.this,
				R.layout.custom_message_list_view, messageList.getSms(), messageList, CatType);
		ListView MessageList = (ListView) findViewById(R.id.ListSMS);
		MessageList.setAdapter(lAdapter);
		
		// As in CategoryActivity, any touch closes the screen.
		findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {		
				finish();
				return false;
			}});
	}
}
