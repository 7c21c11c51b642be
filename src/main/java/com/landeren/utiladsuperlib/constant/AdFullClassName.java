/*
 * Fully qualified class names of the per-platform implementations, which AdClassMapHelper hands
 * out for the managers to instantiate by name. Each string must name a class present at runtime,
 * because an instance that comes back null leaves that platform out.
 */
package com.landeren.utiladsuperlib.constant;

public interface AdFullClassName {

	/**
	 * IW_ names go into AdClassMapHelper's wall map and AD_ names into its ad map; AD_FEIWO and
	 * IW_FEIWO, for example, are separate classes.
	 */
	public final static String IW_4399 = "com.landeren.util4399lib.UtilWall4399";

	public final static String AD_4399 = "com.landeren.util4399lib.UtilAd4399";

	public final static String IW_DIANLE = "com.landeren.utildianlelib.WallDianLe";

	public final static String AD_CXWai = "com.landeren.utiladcxlib.UtilAdCXLib";

	public final static String AD_GDT = "com.landeren.utilgdtadlib.GDTAd";

	public final static String AD_Mob = "com.landeren.utiladmoblib.UtilAdMob";

	public final static String AD_KEKE = "com.landeren.utiladkekelib.UtilAdKeKe";

	public final static String AD_WANDOUJIA = "com.landeren.utiladwandoujialib.UtilAdWanDouJia";

	public final static String AD_360 = "com.landeren.util360lib.UtilAd360";

	public final static String AD_CB = "com.landeren.utilchartboost.UtilChartboost";
	
	public final static String IW_CB = "com.landeren.utilchartboost.UtilsCBWall";

	public final static String AD_CS = "com.landeren.utilcslib.UtilAdCSLib";

	public final static String AD_FEIWO = "com.landeren.utiladfeiwolib.FeiwoInterstitial";

	public final static String IW_GDT = "com.landeren.utilgdtadlib.GDTWALL";

	public final static String IW_KEKE = "com.landeren.utiladkekelib.KeKeWall";

	public final static String IW_WANDOUJIA = "com.landeren.utiladwandoujialib.UtilWallWanDouJia";
	
	public final static String IW_FEIWO = "com.landeren.utiladfeiwolib.FeiwoWall";

}
