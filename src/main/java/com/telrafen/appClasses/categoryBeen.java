package com.telrafen.appClasses;

import java.util.ArrayList;

/** One kind's categories as parallel lists, in row order. A reward of 0 marks a locked category. */
public class categoryBeen {
	private final ArrayList<String> catName = new ArrayList<String>();
	private final ArrayList<Integer> catId = new ArrayList<Integer>();
	private final ArrayList<Integer> reward = new ArrayList<Integer>();

	public ArrayList<String> getCatName() {
		return catName;
	}

	public ArrayList<Integer> getCatId() {
		return catId;
	}

	public ArrayList<Integer> getReward() {
		return reward;
	}
}
