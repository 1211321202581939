/*
 * Robolectric tests of the ad handling seen from SettingActivity. A resume puts a new banner view
 * into adViewContainer and hands it to the shared MyBannerAdsManager, and a failed load hides that
 * banner. Being offline skips the banner but still registers the lifecycle observer, and
 * interstitial loads that get no fill leave no ad behind.
 */
package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleRegistry;

import com.kei3n.biodata.activity.SettingActivity;
import com.kei3n.biodata.ads.MyBannerAdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Counts lifecycle observers, so a test can see the one the banner code adds on resume and
     * removes on destroy.
     */
    private static int observers(SettingActivity activity) {
        return ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
    }

    @Test
    public void bannerGetsAFreshViewThatHidesOnNoFill() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).create().start();
        SettingActivity activity = controller.get();
        // The baseline is taken after start but before resume, so later differences count only
        // what resume adds.
        int observers = observers(activity);
        controller.resume();
        assertTrue(c.c.b.a.e.a.q1.a().e);

        FrameLayout container = activity.findViewById(R.id.adViewContainer);
        MyBannerAdsManager manager = MyBannerAdsManager.getInstance();
        assertSame(manager, activity.bannerAdsManager);
        assertEquals(1, container.getChildCount());
        c.c.b.a.a.h banner = (c.c.b.a.a.h) container.getChildAt(0);
        assertSame(banner, manager.adView);
        assertEquals(activity.getString(R.string.banner_id), banner.adUnitId);
        assertTrue(banner.adSize.d);
        assertTrue(banner.adSize.height >= 50 && banner.adSize.height <= 90);
        assertEquals(c.c.b.a.a.a_2.NO_FILL, banner.loadError.code);
        // NO_FILL sets loadError, and refresh shows the banner only while loadError is null, so
        // the banner ends up GONE.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(observers + 1, observers(activity));

        // A second resume replaces the banner with a fresh one.
        controller.pause().resume();
        assertEquals(1, container.getChildCount());
        // Still one child, but a new instance: the old banner is taken out rather than stacked.
        assertFalse(banner == container.getChildAt(0));

        // The count stays one above the baseline, so a repeat resume leaves no second observer
        // behind.
        assertEquals(observers + 1, observers(activity));
        activity.onDestroy();
        assertEquals(observers, observers(activity));
    }

    @Test
    public void offlineMakesNoBannerRequest() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the device looks offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).create().start();
        int observers = observers(controller.get());
        controller.resume();
        assertEquals(0, ((FrameLayout) controller.get().findViewById(R.id.adViewContainer)).getChildCount());
        // No banner is added, yet the observer is still registered.
        assertEquals(observers + 1, observers(controller.get()));
    }

    @Test
    public void interstitialNoFillClearsTheAdSoALaterCallRetries() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<Object> states = new ArrayList<>();
        // Both loads report a null ad with both flags false; the second call reporting at all
        // shows the first failure cleared the state instead of leaving a stale ad.
        activity.loadInterstitial((ad, loaded, shown) -> states.add(ad == null && !loaded && !shown));
        activity.loadInterstitial((ad, loaded, shown) -> states.add(ad == null && !loaded && !shown));
        assertEquals(2, states.size());
        assertTrue((Boolean) states.get(0) && (Boolean) states.get(1));
        assertNull(activity.interstitialAd);
        assertFalse(activity.interstitialLoaded);
    }
}
