/*
 * On creation, shows the splash layout with the toolbar hidden, keeps a reference to itself in
 * context and starts a SplashThread given this activity.
 */
package com.kei3n.biodata.activity;

import android.content.Context;
import android.os.Bundle;

import app.ui.AdActivity;
import app.ui.SplashThread;

import com.kei3n.biodata.R;

/**
 * Shows the app's name, then SplashThread opens the main menu.
 */
public class SplashActivity extends AdActivity {
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        hideToolbar();
        context = this;
        new SplashThread(this).start();
    }
}
