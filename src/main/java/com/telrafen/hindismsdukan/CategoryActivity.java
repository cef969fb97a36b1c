/*
 * Shows the list of categories for one content type. onCreate reads langId and a title from the
 * launching intent and loads that langId's categories from the app database. It then hands their
 * parallel name, id and reward lists to CategoryCustomAdapter, which handles taps. The database is
 * opened, queried and closed before the adapter is built, so the adapter works only from lists
 * already read.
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
import com.telrafen.appClasses.categoryBeen;
import com.telrafen.appClasses.dbHelper;

public class CategoryActivity extends AppCompatActivity{

ListView CategoryList;
private String dbName; 
private dbHelper appDbHelper;
private categoryBeen category;
private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new StartApp(this);
		setContentView(R.layout.activity_category);
		getSupportActionBar().hide();
		mAdView = (AdView) findViewById(R.id.adView);
		new AddMob(this, mAdView).bannerAdd();
		dbName = getResources().getString(R.string.app_db);
		
		Intent intent = getIntent();
		String langId  = intent.getStringExtra("langId");
		
		String cat_type = intent.getStringExtra("cat_type");
		TextView title = (TextView)findViewById(R.id.title);
		// cat_type must be supplied by the caller, since trim on a missing extra fails; each
		// option in optionActivity sets it.
		title.setText(cat_type.trim());
		
		appDbHelper = new dbHelper(CategoryActivity.this, dbName);
		appDbHelper.open_database();
		category = appDbHelper.getCategory(langId);
		appDbHelper.close();
		
		CategoryCustomAdapter lAdapter = new CategoryCustomAdapter(CategoryActivity.this,
				R.layout.custom_category_view, category.getCatName(), category.getCatId(),
				category.getReward(), dbName,langId);
		CategoryList = (ListView) findViewById(R.id.categoryList);
		CategoryList.setAdapter(lAdapter);
		// Any touch event, including the first press, ends the activity; returning false leaves
		// the event unconsumed.
		findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {			
				finish();
				return false;
			}});
	}
	
	

	
}
