package com.telrafen.appClasses;

import java.util.ArrayList;

/** One category's messages (HTML) and their titles as parallel lists, in row order. */
public class messageBeen {
	private final ArrayList<String> sms = new ArrayList<String>();
	private final ArrayList<String> title = new ArrayList<String>();

	public ArrayList<String> getSms() {
		return sms;
	}

	public ArrayList<String> getTitle() {
		return title;
	}
}
