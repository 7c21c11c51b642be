/*
 * Translates a platform name from a JSON config into the class name of its ad or its wall, through
 * two HashMaps that static blocks fill once when the class loads. An unknown name yields null,
 * which the managers' TextUtils.isEmpty check turns into a skipped entry. The two sets differ:
 * DianLe exists only as a wall, while AdMob, ChangSi, ChangXiang and ad360 exist only as ads.
 */
package com.landeren.utiladsuperlib.helper;

import com.landeren.utiladsuperlib.constant.AdFullClassName;
import com.landeren.utiladsuperlib.constant.AdPlatformName;

import java.util.HashMap;
import java.util.Map;

public class AdClassMapHelper {
	/**
	 * Private so that the class is used only through its static lookups.
	 */
	private AdClassMapHelper() {
	}

	/**
	 * 广告平台（key） : 广告 class 全名(value)
	 */
	private final static Map<String, String> AD_FULL_CLASS_NAME_MAP = new HashMap<String, String>();
	static {
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_WANDOUJIA,
				AdFullClassName.AD_WANDOUJIA);
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_FEIWO,
				AdFullClassName.AD_FEIWO);
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_KEKE,
				AdFullClassName.AD_KEKE);
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_4399,
				AdFullClassName.AD_4399);
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_GDT,
				AdFullClassName.AD_GDT);
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_360,
				AdFullClassName.AD_360);
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_ADCS,
				AdFullClassName.AD_CS);
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_ADCXWai,
				AdFullClassName.AD_CXWai);
		
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_AdMob,
				AdFullClassName.AD_Mob);
		AD_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_Chartboost,
				AdFullClassName.AD_CB);
	}
	/**
	 * 广告平台（key） : 积分墙 class 全名(value)
	 */
	private final static Map<String, String> IW_FULL_CLASS_NAME_MAP = new HashMap<String, String>();
	static {
		IW_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_FEIWO,
				AdFullClassName.IW_FEIWO);
		IW_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_KEKE,
				AdFullClassName.IW_KEKE);
        IW_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_4399,
                AdFullClassName.IW_4399);
		IW_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_DIANLE,
				AdFullClassName.IW_DIANLE);
		IW_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_GDT,
				AdFullClassName.IW_GDT);
		IW_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_WANDOUJIA,
				AdFullClassName.IW_WANDOUJIA);

		
		IW_FULL_CLASS_NAME_MAP.put(AdPlatformName.AD_PLATFORM_Chartboost,
				AdFullClassName.IW_CB);


	}

	/**
	 * Plain map lookup that returns null for any name absent from the ad map, including a null
	 * name.
	 */
	public static String getAdFullClassName(String platformName) {
		return AD_FULL_CLASS_NAME_MAP.get(platformName);
	}

	/**
	 * Same lookup against the wall map; for example "DianLe" resolves here, while
	 * getAdFullClassName returns null for it.
	 */
	public static String getIWFullClassName(String platformName) {
		return IW_FULL_CLASS_NAME_MAP.get(platformName);
	}

}
