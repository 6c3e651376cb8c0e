/*
 * Sets up AdMob and places banner, interstitial and rewarded ads. Each entry point first checks
 * live mode or demo ads. When either holds, ad unit ids come from AdMobUtils and requests go to
 * the Mobile Ads SDK. Otherwise, if AdMobConfig.showPlaceholders is set, banners become coloured
 * placeholder views and full-screen loads show a toast. getInstance initializes the SDK once per
 * process before handing out a handler for banners. Full-screen ads are loaded into a caller-held
 * MyInterstitialAd or MyRewardVideoAd and later shown from it, so loading must come first; showing
 * without a loaded ad reports failure instead.
 */
package de.norlefen.android.orakelaffe.framework.admob.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import de.norlefen.android.orakelaffe.R;
import de.norlefen.android.orakelaffe.framework.admob.AdMobConfig;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyInterstitialAd;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyInterstitialAdLoadCallback;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyInterstitialDismissedCallback;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyInterstitialFullScreenContentCallback;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyRewardVideoAd;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyRewardVideoAdEarningCallback;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyRewardVideoAdLoadCallback;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyRewardVideoFullScreenContentCallback;
import de.norlefen.android.orakelaffe.framework.common.DragonAndroidUtils;
import de.norlefen.android.orakelaffe.framework.dialogs.DialogUtil;

public class AdMobHandler {
	
	/**
	 * Process-wide flag, set by the first initialize call even when neither mode was active and
	 * the SDK was not started; later calls then never start it.
	 */
	private static boolean adMobInitialized = false;
	private Context applicationContext = null;
	
	/**
	 * Instances come only from getInstance, which attaches the context that displayAd builds its
	 * views with.
	 */
	private AdMobHandler() {
		
	}
	
	private static void initialize( final Context context ) {
		if ( !adMobInitialized ) {
			if ( DragonAndroidUtils.isInLiveMode() || AdMobUtils.showDemoAds() ) {
				// The completion listener does nothing, so no caller waits for initialization to
				// finish before requesting ads.
				MobileAds.initialize(context, new OnInitializationCompleteListener() {
				    @Override
				    public void onInitializationComplete(InitializationStatus initializationStatus ) {
				    	// called after AdMob has initialized
				    }
				});			
			}
			adMobInitialized = true;
		}
	}
	
	/**
	 * Returns a new handler on every call; only the SDK initialization is shared between them.
	 */
	public static AdMobHandler getInstance( final Context context ) {
		AdMobHandler.initialize( context );
		AdMobHandler adMobHandler = new AdMobHandler();
		adMobHandler.applicationContext = context;
		return adMobHandler;
	}
	
	/**
	 * Adds one view to adBannerContainer per call, so calling it twice on the same container
	 * stacks two banners.
	 */
	public void displayAd( final String adMobKey, final AdSize adSize, final ViewGroup adBannerContainer ) {
		if ( DragonAndroidUtils.isInLiveMode() || AdMobUtils.showDemoAds() ) {
			AdView adView = new AdView( applicationContext );
			adView.setAdSize( adSize );
			// Resolves to the sample banner unit in demo mode or to adMobKey in live mode, with
			// live mode taking precedence.
			adView.setAdUnitId( AdMobUtils.getAdUnitId( adMobKey ) );
			adBannerContainer.addView(adView);
			adView.loadAd( new AdRequest.Builder().build() );
		} else {
			if ( AdMobConfig.showPlaceholders ) {
			
				// The placeholder takes the ad's size in pixels so the layout matches a real
				// banner. Its label uses the dp values from getWidth and getHeight, e.g. "dummy
				// Ad: 320x50" for AdSize.BANNER.
				LinearLayout ll = new LinearLayout( applicationContext );
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.width = adSize.getWidthInPixels( applicationContext );
				layoutParams.height = adSize.getHeightInPixels( applicationContext );
				ll.setLayoutParams(layoutParams);
				ll.setBackgroundColor( Color.parseColor("#cccc00"));
				ll.setGravity(Gravity.CENTER);
				TextView textT = new TextView( applicationContext );
				textT.setText("dummy Ad: " + adSize.getWidth() + "x" + adSize.getHeight() );
				textT.setTextColor( Color.parseColor("#000000"));
				
				ll.addView(textT);
				adBannerContainer.addView(ll);
			}
		}

	}
	
	
	/**************************************************************************
	 * Interstitial Ads
	 *************************************************************************/
	public static void loadInterstitialAd( final Context context, final String id , final MyInterstitialAd myInterstitialAd ) {
		if (AdMobUtils.showDemoAds() || DragonAndroidUtils.isInLiveMode()  ) {
			String adId = AdMobUtils.getInterAdUnitId( id );
			// A null or empty id skips the load without invoking any callback, so myInterstitialAd
			// receives nothing.
			if ( adId != null && !"".equals( adId ) ) {
				// The result goes to a MyInterstitialAdLoadCallback built around myInterstitialAd;
				// showInterstitialAd later reads the ad through
				// myInterstitialAd.getInterstitialAd().
				InterstitialAd.load(
						context,
						adId,
						new AdRequest.Builder().build(),
						new MyInterstitialAdLoadCallback( myInterstitialAd ));
			}
		} else {
			if ( AdMobConfig.showPlaceholders ) {
				DialogUtil.showGeneralToastStr(context, "Dev Mode with no sample ads: Not showing Full Screen ads." );
			}
		}
	}
	
	/**
	 * Passes no dismissal callback, so when no ad is loaded nothing is reported.
	 */
	public static void showInterstitialAd(Activity activity, final String id , final MyInterstitialAd myInterstitialAd ) {
		showInterstitialAd( activity,  id ,  myInterstitialAd, null);
	}

	public static void showInterstitialAd(Activity activity, final String id , final MyInterstitialAd myInterstitialAd, final MyInterstitialDismissedCallback callback ) {
		Context context = activity.getApplicationContext();
		if ( myInterstitialAd.getInterstitialAd() != null ) {
			// The content callback is set before show so the ad's full-screen events reach it,
			// together with the id and the application context.
			myInterstitialAd.getInterstitialAd().setFullScreenContentCallback( new MyInterstitialFullScreenContentCallback( myInterstitialAd, id , context, callback ) );
			myInterstitialAd.getInterstitialAd().show( activity );
		} else {	
			// With no loaded ad, the callback is told that showing failed, which lets the caller
			// continue its flow.
			if ( callback != null ) {
				callback.onInterstitialAdFailedToShowFullScreenContent();				
			}
		}
	}
	
	/**************************************************************************
	 * Reward Video Ads
	 *************************************************************************/
	public static void loadRewardedVideoAd( final Context context, final String id, final MyRewardVideoAd myRewardVideoAd ) {
		if ( AdMobUtils.showDemoAds() || DragonAndroidUtils.isInLiveMode()  ) {
			String adId = AdMobUtils.getRewardVideoAdUnitId( id );
			// As with interstitials, a null or empty id skips the load silently.
			if ( adId != null && !"".equals( adId ) ) {
				RewardedAd.load(
						context, 
						adId,
						new AdRequest.Builder().build(),
						new MyRewardVideoAdLoadCallback( myRewardVideoAd ));
			}
		} else {
			if ( AdMobConfig.showPlaceholders ) {
				DialogUtil.showGeneralToastStr(context, "Dev Mode with no sample ads: Not showing Full Screen ads." );
			}
		}
	}
	

	/**
	 * Returns true once a loaded ad has been handed to show, not when a reward was earned. False
	 * means only a not-ready toast was shown.
	 */
	public static boolean showRewardedVideoAd(Activity activity, final String id, final MyRewardVideoAd myRewardVideoAd, final MyRewardVideoAdEarningCallback myRewardVideoAdEarningCallback) {
		Context context = activity.getApplicationContext();
		boolean adOK = false;
			if ( myRewardVideoAd.getRewardVideoAd() != null ) {
				adOK = true;
				// One object serves both as the full-screen content callback and as the reward
				// listener passed to show.
				MyRewardVideoFullScreenContentCallback myRewardVideoFullScreenContentCallback = new MyRewardVideoFullScreenContentCallback(myRewardVideoAd, id , context,  myRewardVideoAdEarningCallback);
				myRewardVideoAd.getRewardVideoAd().setFullScreenContentCallback( myRewardVideoFullScreenContentCallback );
				myRewardVideoAd.getRewardVideoAd().show(activity, myRewardVideoFullScreenContentCallback );
			} else {
				Toast.makeText(activity, R.string.premium_shop_ad_is_not_ready_pls_wait, Toast.LENGTH_LONG).show();				
			}
		return adOK;
	}
}
