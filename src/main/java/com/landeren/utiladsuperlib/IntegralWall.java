/*
 * Gives each wall wrapper the context and exchange listener from its constructor in protected
 * fields; subclasses do the showing and the cleanup in show() and destory().
 */
package com.landeren.utiladsuperlib;

import android.content.Context;

/**
 * Base type for each platform integral wall wrapper; WeightWallManger stores these keyed by full
 * class name.
 */
public abstract class IntegralWall {
	protected Context mActivity;
	protected OnExchangeListener mListener;

	public IntegralWall(Context activity, OnExchangeListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public abstract void destory();

	public abstract void show();

}
