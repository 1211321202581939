/*
 * Single callback receiving one object plus two flags, loaded and shown.
 */
package c.d.a.callbacks;

public interface StateListener {
  void onStateChanged(c.c.b.a.a.y.a_2 interstitialAd, boolean loaded, boolean shown);
}
