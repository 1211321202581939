/*
 * Base activity that gives its subclasses ad, locale, toolbar and transition helpers. onCreate
 * marks the window secure, turns night mode off and runs an initialization guarded by the d and e
 * flags of q1.a()'s result. onResume builds and loads an adaptive banner into adViewContainer when
 * the layout has one, and registers the shared MyBannerAdsManager as a lifecycle observer that
 * onDestroy removes. loadInterstitial keeps at most one interstitial in interstitialAd and
 * interstitialLoaded, which InterstitialCallback later clears. refreshAdState is an empty hook
 * called at each ad state change.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import c.c.b.a.a.l;
import c.c.b.a.e.a.c3;
import c.c.b.a.e.a.gt2;
import c.c.b.a.e.a.jm;
import c.c.b.a.e.a.m1;
import c.c.b.a.e.a.n1;
import c.c.b.a.e.a.p1;
import c.c.b.a.e.a.q1;
import c.c.b.a.e.a.u2;
import c.c.b.a.e.a.vc;
import c.c.b.a.e.a.zc;

import app.common.util.locale.LocaleUtil;
import c.d.a.callbacks.StateListener;

import com.kei3n.biodata.R;
import com.kei3n.biodata.ads.MyBannerAdsManager;

import java.util.Locale;
import java.util.Map;

public class AdActivity extends AppCompatActivity {
    /**
     * Set in onResume only when the layout has adViewContainer, and null otherwise; onDestroy
     * checks the same view before using it.
     */
    public MyBannerAdsManager bannerAdsManager;

    /**
     * Set together by a successful load and cleared together by a failed load or by
     * InterstitialCallback.c(); while either is set, loadInterstitial does nothing.
     */
    public c.c.b.a.a.y.a_2 interstitialAd = null;
    public boolean interstitialLoaded = false;

    /**
     * The listener may be null. It is notified on load failure, on load success and later by
     * InterstitialCallback, but never when there is no network or when an ad is already held.
     */
    public void loadInterstitial(StateListener listener) {
        if (!isNetworkAvailable(this)) {
            refreshAdState();
            return;
        }
        if (interstitialAd != null || interstitialLoaded) return;
        c.c.b.a.a.e_2.a_2 interAdRequestBuilder = new c.c.b.a.a.e_2.a_2();
        c.c.b.a.a.e_2 interAdRequest = new c.c.b.a.a.e_2(interAdRequestBuilder);
        // The request is built from a builder with no options set, and its unit id comes from the
        // interstitial_id string resource.
        c.c.b.a.a.y.a_2.a(this, getString(R.string.interstitial_id), interAdRequest, new c.c.b.a.a.y.b_2() {
            @Override
            public void a(l loadAdError) {
                refreshAdState();
                interstitialAd = null;
                interstitialLoaded = false;
                if (listener == null) return;
                listener.onStateChanged(null, false, false);
            }

            @Override
            public void b(Object o) {
                // The loaded ad arrives as Object and is cast, so any other type throws
                // ClassCastException before either flag changes.
                interstitialAd = (c.c.b.a.a.y.a_2) o;
                interstitialLoaded = true;
                refreshAdState();
                if (listener != null) {
                    listener.onStateChanged(interstitialAd, true, false);
                }
                // The callback is attached only after the listener has seen the loaded ad, and it
                // reuses the same listener for later events.
                interstitialAd.b(new InterstitialCallback(AdActivity.this, listener));
            }
        });
    }

    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String message = getResources().getString(R.string.enable_permission_from_setting);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            // The package: URI names this app, so the settings screen opens on this app's details
            // page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });
        // The negative button only closes the dialog; setCancelable(true) also lets back or an
        // outside tap close it.
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            //NOTHING
        });
        builder.create().show();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is replaced before super attaches it, so resource lookups in this
        // activity go through the context LocaleUtil returns for the language it reports.
        super.attachBaseContext(LocaleUtil.setLocale(base, LocaleUtil.getLanguage(base)));
    }

    // Hook for subclasses to react to ad state changes
    public void refreshAdState() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before any content is shown, so the window is kept out of screenshots
        // and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Switch night mode off and reapply it to every active delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        //Initialize AD
        c.c.b.a.a.w.c_2 initializationListener = new c.c.b.a.a.w.c_2() {
            @Override
            public void a(c.c.b.a.a.w.b_2 initializationStatus) {
                Map<String, c.c.b.a.a.w.a_2> statusMap = initializationStatus.a();
                for (Map.Entry<String, c.c.b.a.a.w.a_2> entry : statusMap.entrySet()) {
                    c.c.b.a.a.w.a_2 status = entry.getValue();
                    // Each adapter status is read through a() and the result is discarded; the
                    // listener does nothing else.
                    status.a();
                }
            }
        };
        q1 settingManager = q1.a();
        // All three branches run under the lock on settingManager.b. If d is set, the listener is
        // only queued on list a. Else if e is set, it is called at once with c(). Otherwise d is
        // set and the listener queued before setup, so a second activity arriving meanwhile takes
        // the first branch.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                q1.a().a.add(initializationListener);
            } else if (settingManager.e) {
                initializationListener.a(settingManager.c());
            } else {
                settingManager.d = true;
                q1.a().a.add(initializationListener);
                try {
                    // vc.b is created on first use and reused on later calls.
                    if (vc.b == null) {
                        vc.b = new vc();
                    }
                    vc.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c_4.C0(new p1(settingManager));
                    settingManager.c_4.r2(new zc());
                    settingManager.c_4.c();
                    settingManager.c_4.i0(null, new c.c.b.a.c.b_2<>(null));
                    c3.a(this);
                    u2<Boolean> flag = c3.Y2;
                    // This branch runs only when flag Y2 reads false and settingManager.b() does
                    // not end in "0". It then logs, sets g, and posts an m1 holding the listener
                    // to jm.b.
                    if (!gt2.j.f.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        c.c.b.a.a.v.a_2.o2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new n1(settingManager);
                        jm.b.post(new m1(settingManager, initializationListener));
                    }
                } catch (RemoteException e) {
                    // The exception is only logged; d stays true and the listener stays queued.
                    c.c.b.a.a.v.a_2.H2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 21 to 25 only, the override's locale is replaced with one built from
        // LocaleUtil.getLanguage; other levels pass the configuration through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.setLocale(new Locale(LocaleUtil.getLanguage(this)));
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onDestroy() {
        // Mirrors onResume, which adds the observer only when this view exists, so layouts without
        // it never touch the null field.
        if (findViewById(R.id.adViewContainer) != null) {
            getLifecycle().removeObserver(bannerAdsManager);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Initialize AD
        if (findViewById(R.id.adViewContainer) != null) {
            FrameLayout adContainer = findViewById(R.id.adViewContainer);
            // This local shadows the field and is copied into it after loading, on every resume.
            MyBannerAdsManager bannerAdsManager = MyBannerAdsManager.getInstance();

                // Without a network no new AdView is made, but refresh() and observer registration
                // below still run on the shared manager.
                if (isNetworkAvailable(this)) {
                    bannerAdsManager.adView = new c.c.b.a.a.h(this);
                    bannerAdsManager.adView.setAdUnitId(getString(R.string.banner_id));
                    // Clearing the container first leaves only the new AdView when onResume
                    // repeats.
                    adContainer.removeAllViews();
                    adContainer.addView(bannerAdsManager.adView);
                    // Create a AdRequest and load the banner ads.
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    // Width in dp, for example 1080 px at density 2.625 gives 411.
                    int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

                    //Adaptive Banner
                    Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
                    DisplayMetrics resourceMetrics;
                    int screenHeight;
                    if (resources != null && (resourceMetrics = resources.getDisplayMetrics()) != null
                            && resources.getConfiguration() != null) {
                        screenHeight = Math.round(resourceMetrics.heightPixels / resourceMetrics.density);
                    } else {
                        screenHeight = -1;
                    }
                    c.c.b.a.a.f adaptiveSize;
                    // A height of -1 selects the preset f.q instead of a computed size.
                    if (screenHeight == -1) {
                        adaptiveSize = c.c.b.a.a.f.q;
                    } else {
                        // Height is capped at 15% of screen height and at 90, then raised to at
                        // least 50. For width 411 the last branch gives round(411/320*50)=64. With
                        // screen height 683, maxHeight is 90, so the banner is 64. With height
                        // 300, maxHeight is 45 and max(min(64,45),50) gives 50.
                        int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                        int bannerHeight;
                        // Widths above 655 scale a 728x90 ratio, 633 to 655 are fixed at 81, 527
                        // to 632 scale 468x60, 433 to 526 are fixed at 68, and narrower widths
                        // scale 320x50.
                        if (screenWidth > 655) {
                            bannerHeight = Math.round((screenWidth / 728.0F) * 90.0F);
                        } else if (screenWidth > 632) {
                            bannerHeight = 81;
                        } else if (screenWidth > 526) {
                            bannerHeight = Math.round((screenWidth / 468.0F) * 60.0F);
                        } else if (screenWidth > 432) {
                            bannerHeight = 68;
                        } else {
                            bannerHeight = Math.round((screenWidth / 320.0F) * 50.0F);
                        }
                        adaptiveSize = new c.c.b.a.a.f(screenWidth, Math.max(Math.min(bannerHeight, maxHeight), 50));
                    }
                    // d is set on both the preset and the computed size before the size reaches
                    // the AdView.
                    adaptiveSize.d = true;
                    bannerAdsManager.adView.setAdSize(adaptiveSize);

                    c.c.b.a.a.e_2.a_2 adRequestBuilder = new c.c.b.a.a.e_2.a_2();
                    c.c.b.a.a.e_2 adRequest = new c.c.b.a.a.e_2(adRequestBuilder);
                    // The load comes last, after the unit id, container and size are all in place.
                    bannerAdsManager.adView.a(adRequest);
                }

            // refresh() runs whether or not a new banner was loaded.
            bannerAdsManager.refresh();
            this.bannerAdsManager = bannerAdsManager;
            // The observer is registered on every resume and removed in onDestroy.
            getLifecycle().addObserver(bannerAdsManager);
        } else {
            refreshAdState();
        }
    }

    /**
     * Static, so callers without an AdActivity can use it; the toast is always LENGTH_LONG.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void tintView(View view, int color) {
        // The view must be an AppCompatImageView or the cast throws. API 29 and up use
        // BlendModeColorFilter, and older levels the PorterDuff overload, both with SRC_ATOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((AppCompatImageView) view).setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            ((AppCompatImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * The toolbar must contain tv_toolbar_title as an AppCompatTextView. Navigation goes back and
     * then plays the same animation pair as slideInFromLeft, and the toolbar padding is zeroed.
     */
    public void setupToolbar(Toolbar toolbar, String title){
        ((AppCompatTextView) toolbar.findViewById(R.id.tv_toolbar_title)).setText(title);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        });
        toolbar.setPadding(0,0,0,0);
    }

    public void hideToolbar(){
        // getSupportActionBar() is null when the theme has no action bar, and hiding is skipped in
        // that case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and
        // isConnectedOrConnecting also counts a connection still being set up as available.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void slideInFromRight(){
        // overridePendingTransition applies to the transition just started or finished, so call it
        // right after startActivity or finish.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void slideInFromLeft(){
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
