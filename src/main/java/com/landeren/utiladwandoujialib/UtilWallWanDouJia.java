/*
 * show and destory go straight to a UtilAdWanDouJia made in the constructor.
 */
package com.landeren.utiladwandoujialib;

import android.app.Activity;

import com.landeren.utiladsuperlib.IntegralWall;
import com.landeren.utiladsuperlib.OnExchangeListener;

/**
 * WanDouJia integral wall: shows the app wall through a UtilAdWanDouJia.
 */
public class UtilWallWanDouJia extends IntegralWall
{
	private UtilAdWanDouJia mAdWanDouJia;

	/**
	 * Its two parameters fit InvokeInstanceHelper's two-argument lookup; the context passed there
	 * must be an Activity, or the call throws and the helper gives null.
	 */
	public UtilWallWanDouJia(Activity mActivity, OnExchangeListener listener)
	{
		super(mActivity, listener);
		mAdWanDouJia = new UtilAdWanDouJia(mActivity);
	}

	@Override
	public void show()
	{
		mAdWanDouJia.showAdWall();
	}

	@Override
	public void destory()
	{
		mAdWanDouJia.destory();
	}
}
