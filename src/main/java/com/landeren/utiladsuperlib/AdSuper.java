/*
 * Abstract base for each ad platform wrapper: it holds the context and a load flag, and declares
 * the show, banner, lifecycle and destroy calls that WeightAdManger makes on its instances.
 */
package com.landeren.utiladsuperlib;

import android.content.Context;

public abstract class AdSuper {
	protected Context mActivity;
	protected boolean mLoadState;

	public AdSuper(Context activity) {
		mActivity = activity;
	}

	public abstract void destory();

	public abstract boolean getLoadStates();

	public abstract void hideBanner();

	public abstract void onPause();

	public abstract void onResume();

	public abstract void show();

	public abstract void showBanner();

}
