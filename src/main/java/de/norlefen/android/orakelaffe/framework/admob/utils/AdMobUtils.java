/*
 * Picks the ad unit id to request for each ad format from the demo and live mode flags.
 */
package de.norlefen.android.orakelaffe.framework.admob.utils;

import de.norlefen.android.orakelaffe.framework.admob.AdMobConfig;
import de.norlefen.android.orakelaffe.framework.common.DragonAndroidUtils;

public class AdMobUtils {

	public static boolean showDemoAds() {
		return AdMobConfig.isShowDemoAds;
	}
	
	/**
	 * Live mode is checked last and so wins. With demo and live both on, this gives
	 * adUnitIdProduction; with only demo on, the sample banner unit; with neither, an empty
	 * string.
	 */
	public static String getAdUnitId( final String adUnitIdProduction ) {
		String adUnitId = "";
		
		if ( AdMobUtils.showDemoAds() ) {
			adUnitId = AdMobConfig.SAMPLE_ADMOB_ADUNIT_BANNER;
		}
		
		if ( DragonAndroidUtils.isInLiveMode() ) {
			adUnitId = adUnitIdProduction;
		}
		
		return adUnitId;
	}

	/**
	 * Same precedence as getAdUnitId, using the sample interstitial unit.
	 */
	public static String getInterAdUnitId( final String adUnitIdProduction ) {
		String adUnitId = "";
		
		if ( AdMobUtils.showDemoAds() ) {
			adUnitId = AdMobConfig.SAMPLE_ADMOB_ADUNIT_INTER;
		}
		
		if ( DragonAndroidUtils.isInLiveMode() ) {
			adUnitId = adUnitIdProduction;
		}
		
		return adUnitId;
	}	
	
	/**
	 * Same precedence as getAdUnitId, using the sample rewarded video unit.
	 */
	public static String getRewardVideoAdUnitId( final String adUnitIdProduction ) {
		String adUnitId = "";
		
		if ( AdMobUtils.showDemoAds() ) {
			adUnitId = AdMobConfig.SAMPLE_ADMOB_ADUNIT_REWARD_VIDEO_ID;
		}
		
		if ( DragonAndroidUtils.isInLiveMode() ) {
			adUnitId = adUnitIdProduction;
		}
		
		return adUnitId;
	}		
}
