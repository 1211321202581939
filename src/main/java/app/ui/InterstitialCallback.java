/*
 * Relays three events from base class k to AdActivity and an optional StateListener. a() reports
 * (ad, false, true) and b() reports (ad, false, false), keeping the ad. c() clears interstitialAd
 * and interstitialLoaded first, so its listener receives null and the next loadInterstitial can
 * proceed.
 */
package app.ui;

import c.d.a.callbacks.StateListener;

import c.c.b.a.a.k;

public class InterstitialCallback extends k {
    public final AdActivity activity;
    public final StateListener listener;

    @Override
    public void a() {
        activity.refreshAdState();
        if (listener == null) return;
        listener.onStateChanged(activity.interstitialAd, false, true);
    }

    @Override
    public void b(c.c.b.a.a.a_2 adError) {
        activity.refreshAdState();
        if (listener == null) return;
        listener.onStateChanged(activity.interstitialAd, false, false);
    }

    @Override
    public void c() {
        activity.interstitialAd = null;
        activity.interstitialLoaded = false;
        activity.refreshAdState();
        if (listener == null) return;
        listener.onStateChanged(activity.interstitialAd, false, false);
    }

    public InterstitialCallback(AdActivity activity, StateListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
