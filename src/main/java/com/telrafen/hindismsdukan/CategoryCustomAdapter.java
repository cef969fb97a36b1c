/*
 * Builds one row per category and decides what a tap does. Each row shows the trimmed name, and a
 * category whose reward value is 0 gets the lock image. Tapping an unlocked row opens
 * messageListActivity with the name, database name and id. Tapping a locked one first asks for
 * confirmation, then passes the same intent to AddMob.showRewardAdd with the category id. The id
 * and reward lists must be at least as long as the name list that the ArrayAdapter counts.
 */
package com.telrafen.hindismsdukan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrafen.appClasses.AddMob;

import java.util.ArrayList;

/**
 * Category rows. catNames, cat_id and reward_array are parallel lists indexed by row position.
 */
public class CategoryCustomAdapter  extends ArrayAdapter<String>{
	Activity mContext;
	int mResource;
	private int[] catImages = {R.drawable.opt_img1,R.drawable.opt_img2};
	ArrayList<String> catNames;
	ArrayList<Integer> cat_id; 
	ArrayList<Integer> reward_array;
	private int[] catImg;
	String dbName;
	String langId;

	public CategoryCustomAdapter(Activity context, int resource, ArrayList<String> catNames,
			 ArrayList<Integer> catId,ArrayList<Integer> reward,String dbName,String langId) {

		// Only catNames goes to the ArrayAdapter, so getCount follows its size; the id and reward
		// lists are read at the same positions.
		super(context, resource, catNames);
		mContext = context;
		mResource = resource;
		this.catNames = catNames;
		this.cat_id = catId;
		this.dbName = dbName;
		this.reward_array = reward;
		this.langId = langId;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater linflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is ignored, so each row starts
		// with the layout's default image unless the lock is set.
		View view = linflater.inflate(R.layout.custom_category_view, null);
		
		TextView cats = (TextView) view.findViewById(R.id.text1);
		cats.setText(catNames.get(position).trim());
		
		ImageView catimg = (ImageView) view.findViewById(R.id.imageView);
		// locked categories show a lock icon until unlocked by a reward ad
		if(reward_array.get(position) == 0)
		{
			catimg.setImageResource(R.drawable.lock);
		}
		
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
			    // The intent is built before the lock check so both branches, direct start and
			    // reward ad, carry the same extras.
			    final Intent intent = new Intent(mContext, messageListActivity.class);
				intent.putExtra("CatType", catNames.get(position));
				intent.putExtra("dbName", dbName);
				// CatId travels as a string, so id 7 is sent as "7".
				intent.putExtra("CatId", cat_id.get(position).toString());
				if(reward_array.get(position) != 0)
				{
					mContext.startActivity(intent);
				}
				else
				{
					String msg="";
					// langId must be non-null. "1" to "4" pick the prompt text, and any other id
					// leaves the message empty.
					if(langId.equals("1"))
					{
						msg = mContext.getString(R.string.view_shayari);
					}
					else if(langId.equals("2"))
					{
						msg = mContext.getString(R.string.view_jokes);
					}
					else if(langId.equals("3"))
					{
						msg = mContext.getString(R.string.view_quote);
					}
					else if(langId.equals("4"))
					{
						msg = mContext.getString(R.string.view_status);
					}
					
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
					alertDialogBuilder.setCancelable(true);
					alertDialogBuilder.setTitle("");
					alertDialogBuilder.setMessage(msg);
					alertDialogBuilder.setPositiveButton("Confirm",new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog,int id) 
						{
							// The prepared intent is handed to AddMob together with the category
							// id instead of being started here.
							new AddMob(mContext).showRewardAdd(cat_id.get(position).toString(),intent);
						}
					});	
					// Cancel does nothing beyond closing the dialog.
					alertDialogBuilder.setNegativeButton(android.R.string.cancel,new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog,int id) 
						{
							
						}
					});
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}				
			}

		});
		return view;
	}
}
