/*
 * The home menu: four options each start CategoryActivity with a fixed langId string and their own
 * title, and a fifth opens a link from resources. The langId decides which categories
 * CategoryActivity loads and which unlock prompt CategoryCustomAdapter shows. The ids here must
 * therefore stay in step with that adapter's "1" to "4" mapping.
 */
package com.telrafen.hindismsdukan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.telrafen.appClasses.AddMob;
import com.telrafen.appClasses.StartApp;

public class optionActivity extends AppCompatActivity {
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new StartApp(this);
		setContentView(R.layout.activity_option);
		getSupportActionBar().hide();
		
		mAdView = (AdView) findViewById(R.id.adView);
		new AddMob(this, mAdView).bannerAdd();
		
		findViewById(R.id.option1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent1 = new Intent(getApplicationContext(),
						CategoryActivity.class);
				// "4" selects the status prompt in CategoryCustomAdapter; option numbers and ids
				// do not match one to one.
				intent1.putExtra("langId", "4");
				intent1.putExtra("cat_type", getResources().getString(R.string.option1));
				startActivity(intent1);
			}
		});
		
		findViewById(R.id.option2).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					Intent intent1 = new Intent(getApplicationContext(),
							CategoryActivity.class);
					// "2" selects the jokes prompt.
					intent1.putExtra("langId", "2");
					intent1.putExtra("cat_type", getResources().getString(R.string.option2));
					startActivity(intent1);
			}
		});
		
		findViewById(R.id.option3).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent1 = new Intent(getApplicationContext(),
						CategoryActivity.class);
				// "3" selects the quote prompt.
				intent1.putExtra("langId", "3");
				intent1.putExtra("cat_type", getResources().getString(R.string.option3));
				startActivity(intent1);
			}
		});
		
		findViewById(R.id.option4).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent1 = new Intent(getApplicationContext(),
						CategoryActivity.class);
				
				// "1" selects the shayari prompt.
				intent1.putExtra("langId", "1");				
				intent1.putExtra("cat_type", getResources().getString(R.string.option4));
				startActivity(intent1);
			}
		});
		
		findViewById(R.id.option12).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens the more-apps link in whichever app handles ACTION_VIEW for that URI.
				Intent moreApps = new Intent(Intent.ACTION_VIEW, 
					Uri.parse(getResources().getString(R.string.more_app_link)));
			
				startActivity(moreApps);
			}
		});
		
	
	}
}
