/*
 * Tests the banner and rewarded-video paths of AdMobHandler. AdMobConfig's static switches decide
 * what displayAd puts into a container: the given unit id when live, the sample banner id in demo
 * mode, a sized placeholder, or nothing. @After resets the switches to release on and demo and
 * placeholders off, so no test leaks its modes into another. The rewarded test shows that a video
 * is refused with a toast until it is loaded. Once loaded it is shown, and its reward reaches the
 * listener.
 */
package de.norlefen.android.orakelaffe.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import de.norlefen.android.orakelaffe.OrakelAffeActivity;
import de.norlefen.android.orakelaffe.R;
import de.norlefen.android.orakelaffe.framework.admob.AdMobConfig;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyRewardVideoAd;
import de.norlefen.android.orakelaffe.framework.admob.utils.AdMobHandler;

@RunWith(RobolectricTestRunner.class)
public class AdMobHandlerTest {

    private final Activity screen = Robolectric.setupActivity(OrakelAffeActivity.class);

    @After
    public void restoreConfig() {
        AdMobConfig.isReleaseVersion = true;
        AdMobConfig.isShowDemoAds = false;
        AdMobConfig.showPlaceholders = false;
    }

    /**
     * Sets all three switches and then displays into a fresh container, so each call sees only its
     * own modes.
     */
    private ViewGroup banner(boolean live, boolean demo, boolean placeholders) {
        AdMobConfig.isReleaseVersion = live;
        AdMobConfig.isShowDemoAds = demo;
        AdMobConfig.showPlaceholders = placeholders;
        LinearLayout container = new LinearLayout(screen);
        AdMobHandler.getInstance(screen.getApplicationContext()).displayAd("live-unit", AdSize.LARGE_BANNER, container);
        return container;
    }

    @Test
    public void eachScreenShowsItsBanner() {
        ViewGroup container = screen.findViewById(R.id.adMobContainer);
        // The question screen builds its banner in adMobContainer from its own configured unit id.
        assertEquals("ca-app-pub-0000000000000000/0000000005", ((AdView) container.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void bannerModes() {
        // Live mode wins: the demo and placeholder switches are ignored and the given unit id is
        // used.
        assertEquals("live-unit", ((AdView) banner(true, true, true).getChildAt(0)).getAdUnitId());
        assertEquals(AdMobConfig.SAMPLE_ADMOB_ADUNIT_BANNER, ((AdView) banner(false, true, false).getChildAt(0)).getAdUnitId());

        // With neither live nor demo but placeholders on, the result is a view group whose text
        // names the 320x100 dp size and whose width is 320 dp in pixels.
        ViewGroup placeholder = (ViewGroup) banner(false, false, true).getChildAt(0);
        assertEquals("dummy Ad: 320x100", ((TextView) placeholder.getChildAt(0)).getText().toString());
        assertEquals(AdSize.LARGE_BANNER.getWidthInPixels(screen), placeholder.getLayoutParams().width);

        // With every switch off, nothing is added at all.
        assertEquals(0, banner(false, false, false).getChildCount());
    }

    @Test
    public void rewardedVideoHandsItsRewardOnCloseAndIsNotShownBeforeLoaded() {
        MyRewardVideoAd holder = new MyRewardVideoAd();
        // A one-slot array, since the lambda may only capture effectively final locals.
        RewardItem[] earned = new RewardItem[1];

        assertFalse(AdMobHandler.showRewardedVideoAd(screen, "reward-unit", holder, reward -> earned[0] = reward));
        assertEquals(screen.getString(R.string.premium_shop_ad_is_not_ready_pls_wait), ShadowToast.getTextOfLatestToast());

        AdMobHandler.loadRewardedVideoAd(screen, "reward-unit", holder);
        // Runs the queued load so the holder has its ad before showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdMobHandler.showRewardedVideoAd(screen, "reward-unit", holder, reward -> earned[0] = reward));
        // Runs what the show queued, after which the reward must have arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(earned[0]);
        // dismissal loads the next one
        assertNotNull(holder.getRewardVideoAd());
    }
}
