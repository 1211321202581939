package com.kei3n.biodata.ads;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;

/**
 * The banner shared by every screen: AdActivity gives it a fresh ad view on each resume and observes
 * the screen's lifecycle with it.
 */
public class MyBannerAdsManager implements LifecycleObserver {
    private static MyBannerAdsManager instance;

    public c.c.b.a.a.h adView;

    /**
     * Synchronized so two first calls at once still create a single shared instance.
     */
    public static synchronized MyBannerAdsManager getInstance() {
        if (instance == null) {
            instance = new MyBannerAdsManager();
        }
        return instance;
    }

    /**
     * Shows the banner while its load has not failed, and hides it once the load reports an error.
     */
    public void refresh() {
        if (adView != null) {
            adView.setVisibility(adView.loadError == null ? View.VISIBLE : View.GONE);
        }
    }

}
