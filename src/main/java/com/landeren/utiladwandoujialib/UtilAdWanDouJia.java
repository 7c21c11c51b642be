/*
 * Wraps an ad SDK behind the AdSuper interface. The constructor initializes the SDK and preloads
 * an app wall and an interstitial, and either load sets the shared isLoaded flag that
 * getLoadStates returns. show displays the interstitial id full-screen. showAdWall shows the wall
 * at once if it is loaded; otherwise it preloads it and starts one background thread that polls
 * and then posts the show to the main thread.
 */
package com.landeren.utiladwandoujialib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.landeren.utiladsuperlib.AdSuper;
import com.wandoujia.ads.sdk.AdListener;
import com.wandoujia.ads.sdk.Ads;
import com.wandoujia.ads.sdk.loader.Fetcher;

public class UtilAdWanDouJia extends AdSuper
{
	/** Constant Value */
	public final String TAG = "UtilAdWanDouJia";
	public static final String AppKey_ID = "YOUR_APP_KEY_ID";
	public static final String SECRET_KEY = "YOUR_SECRET_KEY";
	public final String ADS_WALL_ID = "YOUR_APPWALL_AD_ID";
	public final String ADS_FULL_ID = "YOUR_INTERSTITIAL_AD_ID";
	
	/** Set once any preloaded ad has finished loading */
	private boolean isLoaded = false;

	/** Seconds that showAdWall waits for the app wall to load */
	private static final int WALL_WAIT_SECONDS = 10;

	/** The one thread that waits for the app wall to load */
	private Thread mWallWait;
	
	public UtilAdWanDouJia(final Activity mActivity)
	{
		super(mActivity);
		
		// init ads
		try
		{
		    // A failed init is only printed, so construction goes on and the preloads below still
		    // run.
		    Ads.init(mActivity, AppKey_ID, SECRET_KEY);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		// preload ads
		Ads.preLoad(mActivity, Fetcher.AdFormat.appwall, "Game", ADS_WALL_ID,
				new AdListener()
				{
					@Override
					public void onAdLoaded()
					{
						// Both listeners set the same flag, so true means at least one format
						// loaded, not which one.
						isLoaded = true;
					}
				});
		
		Ads.preLoad(mActivity, Fetcher.AdFormat.interstitial, "Game", ADS_FULL_ID, 
				new AdListener()
				{
					@Override
					public void onAdLoaded()
					{
						isLoaded = true;
					}
				});
	}
	
	@Override
	public void show()
	{
		// Shown without checking whether the interstitial has loaded.
		Ads.showAppWidget(mActivity, null, ADS_FULL_ID, Ads.ShowMode.FULL_SCREEN);
	}
	
	@Override
	public void destory()
	{
	}

	@Override
	public void hideBanner()
	{
	}

	@Override
	public void showBanner()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
	}

	@Override
	public boolean getLoadStates()
	{
		// Reports the flag set by either preload, not the wall's own state; showAdWall asks the
		// SDK instead.
		return isLoaded;
	}

    public void showAdWall()
    {
        if (Ads.isLoaded(Fetcher.AdFormat.appwall, ADS_WALL_ID))
        {
        	Ads.showAppWall(this.mActivity, ADS_WALL_ID);
        }
        else if (mWallWait == null || !mWallWait.isAlive())
        {
        	// The wall is not ready, so a load is requested before polling for it.
        	Ads.preLoad(mActivity, Fetcher.AdFormat.appwall, ADS_WALL_ID);
            // poll until the wall is loaded, then show it on the main thread
            mWallWait = new Thread()
            {
                public void run()
                {
                    try
                    {
                        // Checks once per second; a wall not loaded within WALL_WAIT_SECONDS
                        // is not shown.
                        int waited = 0;
                        while (!Ads.isLoaded(Fetcher.AdFormat.appwall, ADS_WALL_ID))
                        {
                        	// The post-increment compares the old value, so sleeps follow checks
                        	// at 0 through 9 and the eleventh check, after about ten seconds,
                        	// gives up.
                        	if (waited++ == WALL_WAIT_SECONDS)
                        	{
                        		return;
                        	}
                        	Log.d(TAG, "Wait loading for a while...");
                            Thread.sleep(1000);
                        }

                    	Log.d(TAG, "Ads data had been loaded.");
                    	
                        // The show runs on the main thread rather than on this polling thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                            	Ads.showAppWall(mActivity, ADS_WALL_ID);
                            }
                        });
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            };
            // Because of the isAlive check above, calls made while this thread is still waiting
            // start no second thread.
            mWallWait.start();
        }
    }
}
