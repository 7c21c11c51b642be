/*
 * Picks one ad platform at a time by configured weight. The JSON config from the first getInstance
 * call is parsed once into AdWeight entries, one AdSuper per platform class keyed by its full
 * class name, and the total mSumWeight. show and showBanner pick with a uniform random number and
 * showFixed with a counter, both mapped onto cumulative weights in config order. hideBanner,
 * onPause, onResume and destroy reach every instance created during parsing.
 */
package com.landeren.utiladsuperlib.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.landeren.utiladsuperlib.AdSuper;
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

public class WeightAdManger {
	private Context mContext;
	private static WeightAdManger mSingleInstance;
	private ArrayList<AdWeight> mAdWeightDataList = new ArrayList<AdWeight>();
	private HashMap<String, AdSuper> mAdInstanceList = new HashMap<String, AdSuper>();
	private int mSumWeight = 0;
	private int mIndex = 0;

	private WeightAdManger(Context activity, String adConfig) {
		mContext = activity;
		initAdConfig(adConfig);
	}

	private AdSuper fixedAdObject() {
		int rand;
		// Cycles through 0..mSumWeight-1 in turn: with weights A=2 and B=1, successive calls give
		// 0, 1, 2, 0 and choose A, A, B, A. mSumWeight must be nonzero here, and showFixed checks
		// this.
		rand = mIndex++ % mSumWeight;
		int prevSum = 0;
		int currentSum;
		AdSuper adSuper = null;
		Log.v("TAG", "2、随机一个广告对象" + mSumWeight + " 位数" + rand);
		for (AdWeight adWeight : mAdWeightDataList) {
			Log.v("TAG", "rand1: " + rand);
			if (rand < prevSum) {
				continue;
			}
			// Each entry owns the range [prevSum, currentSum). With A=2, B=1 and rand 2, A covers
			// 0 to 1 and B covers 2, so B is chosen.
			currentSum = prevSum + adWeight.getWeight();
			if (rand < currentSum) {
				Log.v("TAG", "rand2: " + rand);
				System.out.println("Weight Ad Name: " + adWeight.getAdName());
				String fullName = AdClassMapHelper.getAdFullClassName(adWeight
						.getAdName());
				adSuper = mAdInstanceList.get(fullName);
				Log.v("TAG", "即将加载广告：" + fullName + "平台");
				break;
			}
			prevSum = currentSum;
		}
		return adSuper;
	}

	/**
	 * Only the first call's context and config are used; later calls return the same instance and
	 * ignore both arguments.
	 */
	public static WeightAdManger getInstance(Context activity, String adConfig) {
		if (mSingleInstance == null) {
			mSingleInstance = new WeightAdManger(activity, adConfig);
		}
		return mSingleInstance;
	}

	private void initAdConfig(String adConfig) {
		// 解析 JSON 数组中各广告平台的名称（name）与权重（weight）
		int weight = 0;
		AdSuper adSuper = null;
		String fullName;
		try {
			JSONArray jsonArray = new JSONArray(adConfig);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				String adName = jsonObject.getString("name");
				weight = jsonObject.getInt("weight");
				Log.v("TAG", "查看平台与权重" + adName + " " + weight);
				fullName = AdClassMapHelper.getAdFullClassName(adName);

				// An entry whose name has no ad class, or whose weight is zero or negative, adds
				// nothing to the total.
				if (TextUtils.isEmpty(fullName) || weight <= 0) {
					continue;
				}

				adSuper = InvokeInstanceHelper.getAdInstance(mContext, fullName);
				// A null instance drops the entry. A repeated name replaces the map value yet adds
				// its weight and a list entry again, and both entries resolve to the same
				// instance.
				if (adSuper != null) {
					mAdInstanceList.put(fullName, adSuper);
					mSumWeight += weight;
					mAdWeightDataList.add(new AdWeight(adName, weight));
				}

			}
		} catch (JSONException e) {
			// A missing field or malformed JSON stops parsing at that point, and the entries
			// already added are kept.
			e.printStackTrace();
		}

	}

	private AdSuper randomAdObject() {
		int rand;

		Log.v("TAG", "1、随机一个广告对象"+mSumWeight);
		// Random.nextInt needs a positive bound, so a non-positive total falls back to 1.
		rand = new Random().nextInt(mSumWeight <= 0 ? 1 : mSumWeight);
		int prevSum = 0;
		int currentSum;
		AdSuper adSuper = null;
		for (AdWeight adWeight : mAdWeightDataList) {
			Log.v("TAG", "rand1: " + rand);
			if (rand < prevSum) {
				continue;
			}
			currentSum = prevSum + adWeight.getWeight();
			if (rand < currentSum) {
				Log.v("TAG", "rand2: " + rand);
				System.out.println("Weight Ad Name: " + adWeight.getAdName());
				String fullName = AdClassMapHelper.getAdFullClassName(adWeight
						.getAdName());
				adSuper = mAdInstanceList.get(fullName);
				Log.v("TAG", "即将加载广告：" + fullName + "平台");
				break;
			}
			prevSum = currentSum;
		}
		return adSuper;

	}

	public void destroy() {

		for (Iterator<String> adInstance = mAdInstanceList.keySet().iterator(); adInstance
				.hasNext();) {
			String name = adInstance.next();

			AdSuper adSuper = mAdInstanceList.get(name);

			if (adSuper != null)
				adSuper.destory();
		}
	}

	/**
	 * 根据名字获取 显示不随机
	 * 
	 * @param adName
	 * @return
	 */
	public AdSuper getAdInstance(String adName) {
		// The key is a full class name, not a platform name. On a miss a fresh instance is
		// returned but not stored, so a later call builds another.
		AdSuper adSuper = mAdInstanceList.get(adName);
		if (adSuper == null) {
			if (!TextUtils.isEmpty(adName)) {
				adSuper = InvokeInstanceHelper.getAdInstance(mContext, adName);
			}
		}
		return adSuper;
	}

	public void hideBanner() {
		// Every platform hides its banner, as any of them may have shown one.
		for (AdSuper adSuper : mAdInstanceList.values())
			adSuper.hideBanner();

	}

	public void onPause() {
		for (AdSuper adSuper : mAdInstanceList.values())
			adSuper.onPause();
	}

	public void onResume() {
		for (AdSuper adSuper : mAdInstanceList.values())
			adSuper.onResume();
	}

	public void show() {

		Log.v("TAG", "查看总权重"+mSumWeight);

		// Only positive weights are ever added, so a nonzero total means there is at least one
		// instance to pick from.
		if (mSumWeight != 0)
			randomAdObject().show();
	}

	public void showBanner() {
		if (mSumWeight != 0)
			randomAdObject().showBanner();
	}

	public void showFixed() {

		Log.v("TAG", "查看总权重"+mSumWeight);

		if (mSumWeight != 0)
			fixedAdObject().show();
	}
}
