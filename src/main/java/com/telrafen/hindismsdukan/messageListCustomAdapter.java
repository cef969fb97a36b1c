/*
 * Builds one row per message and opens the detail screen on tap. Rows render each message as HTML.
 * A tap sends the whole message list with the tapped position as MsgId, so MessageDetailActivity
 * can start there and page through the rest of the category.
 */
package com.telrafen.hindismsdukan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrafen.appClasses.messageBeen;

import java.util.ArrayList;

public class messageListCustomAdapter  extends ArrayAdapter<String>{
	
	
	Activity mContext;
	int mResource;
	String smsCat;
	String langId;
	ArrayList<String> messageList;
	private messageBeen msgBeen;
	public messageListCustomAdapter(Activity context, int resource, ArrayList<String> objects, 
			messageBeen msgBeen,String cat) {
		// The row count comes from objects, which messageListActivity passes as msgBeen.getSms(),
		// so a row position is also an index into that list.
		super(context, resource, objects);
		mContext = context;
		mResource = resource;
		messageList = objects;
		smsCat = cat;
		this.msgBeen = msgBeen;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater linflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = linflater.inflate(R.layout.custom_message_list_view, null);
		
		TextView ans = (TextView) view.findViewById(R.id.text1);
		ans.setText(Html.fromHtml(messageList.get(position).trim()));
		
		LinearLayout ll = (LinearLayout) view.findViewById(R.id.lineatText);
		// The click goes on the inner text layout rather than the whole row view.
		ll.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				 Intent intent = new Intent(mContext, MessageDetailActivity.class);
				 intent.putExtra("MsgCat", smsCat);
				 intent.putStringArrayListExtra("MessagesList", msgBeen.getSms());
				 intent.putStringArrayListExtra("title", msgBeen.getTitle());
				 // Position in the list, used as the pager index; for example, the third row sends
				 // 2.
				 intent.putExtra("MsgId", position);
				 intent.putExtra("langId", langId);
				 mContext.startActivity(intent);
				 
			}
			
		
		});
		return view;

	}
	
}
