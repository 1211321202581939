/*
 * Shows the six menu cards in a two-column grid, with MenuAdapter given this activity as its
 * MenuListener. Opening the saved biodatas goes through openMyCreation, which needs the storage
 * permission first. The permission result arrives in onRequestPermissionsResult, which calls
 * openMyCreation again once the permission is granted. onCreate also passes an UpdateListener
 * built on this activity through appUpdateManager. startUpdateFlow is the static entry that starts
 * that flow with UPDATE_REQUEST_CODE.
 */
package com.kei3n.biodata.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.biodata.core.model.MenuItem;
import app.biodata.list.MenuAdapter;
import app.ui.AdActivity;
import app.ui.UpdateListener;
import c.d.a.binding.HeaderRecyclerBinding;
import c.d.a.binding.ToolbarBinding;

import com.kei3n.biodata.R;

import java.util.ArrayList;

/**
 * The main menu: six cards, and the check for an app update.
 */
public class MainActivity extends AdActivity implements MenuAdapter.MenuListener {
    /**
     * The request codes match the permission result and the update result to their requests, so
     * the two must stay different.
     */
    public static final int STORAGE_PERMISSION_CODE = 124;
    public static final int UPDATE_REQUEST_CODE = 125;

    public Context context;
    public HeaderRecyclerBinding binding;
    public c.c.b.c.a.a.b_2 appUpdateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        hideToolbar();
        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        binding = new HeaderRecyclerBinding(findViewById(R.id.rootView),
                findViewById(R.id.adViewContainer), findViewById(R.id.llHeader),
                ToolbarBinding.bind(toolbar), findViewById(R.id.recyclerView));
        setupToolbar(toolbar, getString(R.string.app_name));

        ArrayList<MenuItem> items = new ArrayList<>();
        items.add(menuItem(R.string.create, R.drawable.ic_menu_create, R.color.create_start, R.color.create_end));
        items.add(menuItem(R.string.my_creation, R.drawable.ic_menu_my_creation, R.color.my_creation_start, R.color.my_creation_end));
        items.add(menuItem(R.string.setting, R.drawable.ic_menu_setting, R.color.setting_start, R.color.setting_end));
        items.add(menuItem(R.string.rate_app, R.drawable.ic_menu_rate_app, R.color.rate_app_start, R.color.rate_app_end));
        items.add(menuItem(R.string.share_app, R.drawable.ic_menu_share_app, R.color.share_app_start, R.color.share_app_end));
        items.add(menuItem(R.string.more_app, R.drawable.ic_menu_more_app, R.color.more_app_start, R.color.more_app_end));
        // Two columns over the six items give three rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(new MenuAdapter(this, items, this));

        appUpdateManager = new c.c.b.c.a.a.b_2();
        // The listener is given this activity so it can call back into it, for example through
        // startUpdateFlow.
        appUpdateManager.b().c(new UpdateListener(this));
    }

    /**
     * Titles and colours are resolved from resources here, so each card holds a final string and
     * ARGB colour ints. Only the icon stays a drawable id.
     */
    private MenuItem menuItem(int titleRes, int iconRes, int startColorRes, int endColorRes) {
        return new MenuItem(getString(titleRes), iconRes, ContextCompat.getColor(this, startColorRes),
                ContextCompat.getColor(this, endColorRes));
    }

    public void afterStartActivity() {
        slideInFromRight();
    }

    /**
     * Opens the saved biodatas once the storage permission is granted, asking for it first.
     */
    public void openMyCreation() {
        // When the permission is already granted, the list opens at once with the slide animation.
        // Otherwise only the request is made, and its answer comes back to
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, MyCreationActivity.class));
            afterStartActivity();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // As in PersonalInfoFragment: a plain decline is left as it is, and the user is sent to
            // the settings once the permission is refused for good.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Calling openMyCreation again checks the permission once more, so a grant leads
                // straight to the list.
                openMyCreation();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog();
            }
        }
    }

    /**
     * Static, so the activity, the manager and the info must all be passed in. UPDATE_REQUEST_CODE
     * tells the result of this flow apart from the storage permission request.
     */
    public static void startUpdateFlow(MainActivity activity, c.c.b.c.a.a.b_2 manager, c.c.b.c.a.a.a_2 info) {
        // 1 is the immediate update type.
        manager.a(info, 1, activity, UPDATE_REQUEST_CODE);
    }
}
