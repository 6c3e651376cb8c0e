package de.norlefen.android.orakelaffe.framework.common;

import de.norlefen.android.orakelaffe.framework.admob.AdMobConfig;

public class DragonAndroidUtils {

	/**
	 * Live mode is the release switch of AdMobConfig: real ad unit ids are used while it is on.
	 */
	public static boolean isInLiveMode() {
		return AdMobConfig.isReleaseVersion;
	}
}
