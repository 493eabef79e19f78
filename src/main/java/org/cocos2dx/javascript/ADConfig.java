package org.cocos2dx.javascript;

/**
 * Plain mutable statics; getAdSize reads ad_banner_shuping on every call, so a change here affects
 * later sizes.
 */
public class ADConfig {
	//name used for saved pictures
	public static String phoneName = "StarAndMoonPrincessDressUp";
	//admob id
	public static String ad_admob_bannerID = "YOUR_ADMOB_BANNER_UNIT_ID";    
	//applovin id	
	public static String ad_applovin_rewardVideoID = "YOUR_APPLOVIN_REWARDED_UNIT_ID";
	public static String ad_applovin_interstitialID = "YOUR_APPLOVIN_INTERSTITIAL_UNIT_ID";
	
	//true: portrait banner, false: landscape banner
	public static boolean ad_banner_shuping = true;	
	
	/**
	 * onMore opens this link with its package restricted to the Play Store app.
	 */
	public static String moreUrl = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
	public static String yinsiUrl = "http://www.gamedev.example/home/policy";
}
