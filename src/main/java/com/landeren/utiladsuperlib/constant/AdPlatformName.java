/*
 * Platform names expected in the "name" field of each JSON config entry and used as keys in
 * AdClassMapHelper. A config name must match exactly, case included, or its entry is skipped.
 */
package com.landeren.utiladsuperlib.constant;

public interface AdPlatformName {
	final static String AD_PLATFORM_WANDOUJIA = "WanDouJia";
	final static String AD_PLATFORM_AdMob = "AdMob";
	final static String AD_PLATFORM_ADCS = "ChangSi";
	final static String AD_PLATFORM_GDT = "GDT";
	final static String AD_PLATFORM_KEKE = "KeKe";
	final static String AD_PLATFORM_360 = "ad360";
	final static String AD_PLATFORM_Chartboost = "CB";
	final static String AD_PLATFORM_FEIWO = "FeiWo";
	final static String AD_PLATFORM_ADCXWai = "ChangXiang";

    final static String AD_PLATFORM_DIANLE = "DianLe";
    final static String AD_PLATFORM_4399 = "AD4399";
}
