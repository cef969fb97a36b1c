/*
 * Supplies the pages for MessageDetailActivity's ViewPager: one scrollable TextView page per
 * message, built when the pager asks for a position and removed when it releases it. The inflated
 * page view is both added to the container and returned as the page key. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package com.telrafen.hindismsdukan;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

	 Context context;
	 ArrayList<String> Messages;
	LayoutInflater inflater;

	


 	public ViewPagerAdapter(Context context,ArrayList<String> Messages) {
 		this.context = context;
 		this.Messages=Messages;
 	}

 	@Override
 	public int getCount() {
 		return Messages.size();
 	}

 	@Override
 	public boolean isViewFromObject(View view, Object object) {
 		// The page view itself is the key object.
 		return view == object;
 	}

 	@Override
 	public Object instantiateItem(ViewGroup container, int position) {

 		
 		inflater = (LayoutInflater) context
 				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
 		// attachToRoot is false because the view is added to the container explicitly below.
 		View itemView = inflater.inflate(R.layout.custom_view_pager, container,
 				false);
		TextView txtMessage = (TextView)itemView.findViewById(R.id.txtMessage);
		// Lets a long message scroll within its own page.
		txtMessage.setMovementMethod(new ScrollingMovementMethod());
		// Messages are held as HTML and rendered with their markup; surrounding whitespace is
		// trimmed first.
		txtMessage.setText(Html.fromHtml(Messages.get(position).trim()));

 		container.addView(itemView);
 		return itemView;
 	}

 	@Override
 	public void destroyItem(ViewGroup container, int position, Object object) {
 		container.removeView((View) object);
 	}

 }
