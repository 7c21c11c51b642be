/*
 * Weighted choice among integral walls, built like WeightAdManger. The first getInstance call
 * parses the JSON config, creates one IntegralWall per listed platform with the given
 * OnExchangeListener, and sums the weights; later calls return that instance and ignore their
 * arguments. show draws a random number below the total and shows the wall whose cumulative range
 * holds it.
 */
package com.landeren.utiladsuperlib.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.landeren.utiladsuperlib.IntegralWall;
import com.landeren.utiladsuperlib.OnExchangeListener;
import com.landeren.utiladsuperlib.entity.AdWeight;
import com.landeren.utiladsuperlib.helper.AdClassMapHelper;
import com.landeren.utiladsuperlib.helper.InvokeInstanceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeightWallManger {
	private Context mContext;
	private OnExchangeListener mListener;
	private static WeightWallManger mSingleInstance;
	private ArrayList<AdWeight> mAdWeightDataList = new ArrayList<AdWeight>();
	private HashMap<String, IntegralWall> mWallInstanceList = new HashMap<String, IntegralWall>();
	private int mSumWeight = 0;

	private WeightWallManger(Context activity, String adConfig,
			OnExchangeListener lr) {
		mContext = activity;
		mListener = lr;
		// lr is handed to every wall built while parsing; mListener keeps it for walls built later
		// in getAdInstance.
		initWallConfig(adConfig, lr);
	}

	public static WeightWallManger getInstance(Context activity,
			String adConfig, OnExchangeListener lr) {
		if (mSingleInstance == null) {
			mSingleInstance = new WeightWallManger(activity, adConfig, lr);
		}
		return mSingleInstance;
	}

	/**
	 * Same rules as the ad manager: unknown names, non-positive weights and null instances are
	 * skipped, and a JSON error stops parsing with earlier entries kept.
	 */
	private void initWallConfig(String adConfig, OnExchangeListener lr) {
		// 解析 JSON 数组中各积分墙平台的名称（name）与权重（weight）
		int weight = 0;
		IntegralWall wall = null;
		String fullName;
		try {
			
			// Logs the whole config string before it is parsed, so even a config that fails to
			// parse appears in the log.
			Log.v("TAG", "积分墙配置：" + adConfig);
			
			JSONArray jsonArray = new JSONArray(adConfig);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				String adName = jsonObject.getString("name");
				weight = jsonObject.getInt("weight");
				fullName = AdClassMapHelper.getIWFullClassName(adName);

				if (TextUtils.isEmpty(fullName) || weight <= 0) {
					continue;
				}

				wall = InvokeInstanceHelper.getIntergralWallInstance(
						mContext, fullName, lr);
				if (wall != null) {
					mWallInstanceList.put(fullName, wall);
					mSumWeight += weight;
					mAdWeightDataList.add(new AdWeight(adName, weight));
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void destroy() {

		for (Iterator<String> adInstance = mWallInstanceList.keySet()
				.iterator(); adInstance.hasNext();) {
			String name = adInstance.next();

			IntegralWall wall = mWallInstanceList.get(name);

			if (wall != null)
				wall.destory();
		}
	}

	/**
	 * 根据名字获取 显示不随机
	 * 
	 * @param adName
	 * @return
	 */
	public IntegralWall getAdInstance(String adName) {
		// Looks up by full class name. On a miss a new wall is built with the stored listener and
		// returned without being stored.
		IntegralWall wall = mWallInstanceList.get(adName);
		if (wall == null) {
			if (!TextUtils.isEmpty(adName)) {
				wall = InvokeInstanceHelper.getIntergralWallInstance(
						mContext, adName, mListener);
			}
		}
		return wall;
	}

	public void show() {

		int rand = 0;
		// nextInt(0) would throw, so with no walls rand stays 0 and the loop below runs over an
		// empty list.
		if (mSumWeight > 0) {
			Log.v("TAG", "RAND 墙" + mSumWeight);
			rand = new Random().nextInt(mSumWeight);
			Log.v("TAG", "RAND 墙" + rand);
		}

		int prevSum = 0;
		int currentSum;
		IntegralWall wall = null;
		for (AdWeight adWeight : mAdWeightDataList) {
			if (rand < prevSum) {
				continue;
			}
			// With FeiWo=3 and KeKe=1 the ranges are [0,3) and [3,4), so rand 3 shows the KeKe
			// wall.
			currentSum = prevSum + adWeight.getWeight();
			if (rand < currentSum) {
				System.out.println("Weight Ad Name: " + adWeight.getAdName());
				String fullName = AdClassMapHelper.getIWFullClassName(adWeight
						.getAdName());
				wall = mWallInstanceList.get(fullName);
				if (wall != null) {
					wall.show();
				}
				break;
			}
			prevSum = currentSum;
		}

	}
}
