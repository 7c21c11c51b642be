/*
 * Name and weight are set once in the constructor and only read after that; any int weight is kept
 * as given, zero or negative included.
 */
package com.landeren.utiladsuperlib.entity;

/**
 * One platform name and its weight from the JSON config.
 */
public class AdWeight {
	private String mAdName;
	private int mWeight;

	public AdWeight(String adName, int weight) {
		mAdName = adName;
		mWeight = weight;
	}

	public String getAdName() {
		return mAdName;
	}

	public int getWeight() {
		return mWeight;
	}
}
