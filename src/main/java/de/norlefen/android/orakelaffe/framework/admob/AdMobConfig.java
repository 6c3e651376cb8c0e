/*
 * Static AdMob configuration: switches for release and demo behaviour, plus the ad unit IDs for
 * each screen's banner, the interstitial and the rewarded video.
 */
package de.norlefen.android.orakelaffe.framework.admob;

//Configuration class defining constants values
public class AdMobConfig {

    /**
     * These switches are public and not final, so any code can change them while the app runs.
     */
    public static boolean isReleaseVersion = true;
    public static boolean isShowDemoAds = false;
    public static boolean showPlaceholders = false;

    /**
     * The three SAMPLE_ constants hold fixed ad unit IDs. ADMOB_ADUNIT_SAMPLE_BANNER repeats the
     * banner value.
     */
    public static final String SAMPLE_ADMOB_ADUNIT_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static final String SAMPLE_ADMOB_ADUNIT_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static final String SAMPLE_ADMOB_ADUNIT_REWARD_VIDEO_ID = "ca-app-pub-3940256099942544/5224354917";

    /**
     * The ADMOB_ADUNIT_REAL_ constants give one banner ID per screen: main, info page, biorhythm
     * and lucky numbers.
     */
    public static final String ADMOB_ADUNIT_REAL_AFFE_MAIN_BANNER = "YOUR_ADMOB_MAIN_BANNER_AD_UNIT_ID";
    public static final String ADMOB_ADUNIT_REAL_AFFE_INFOPAGE_LARGE_BANNER = "YOUR_ADMOB_INFOPAGE_LARGE_BANNER_AD_UNIT_ID";
    public static final String ADMOB_ADUNIT_REAL_AFFE_BIORHYTHM_BANNER = "YOUR_ADMOB_BIORHYTHM_BANNER_AD_UNIT_ID";
    public static final String ADMOB_ADUNIT_REAL_AFFE_LUCKYNUMBERS_BANNER = "YOUR_ADMOB_LUCKYNUMBERS_BANNER_AD_UNIT_ID";
    public static final String ADMOB_ADUNIT_SAMPLE_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static final String ADMOB_ADUNIT_INTER_START = "YOUR_ADMOB_INTER_START_AD_UNIT_ID";
}
