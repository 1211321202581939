/*
 * Lists the .jpg files in the app's MyCreation folder, newest first, in a two-column grid, and
 * opens a tapped one in PreviewActivity. The list is rebuilt in every onResume, so images saved or
 * deleted on other screens show up on return. getCreationFolder is also where BioDataActivity
 * writes new images, so both screens use the same folder. An interstitial is loaded at creation
 * and kept in ad. onAdShown opens the entry at selectedPosition, so that field must be set before.
 */
package com.kei3n.biodata.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import app.biodata.list.CreationAdapter;
import app.ui.AdActivity;
import c.d.a.binding.RecyclerLayoutBinding;
import c.d.a.binding.ToolbarBinding;

import com.kei3n.biodata.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved biodatas, newest first; a tap opens one in the preview, every third one through the
 * interstitial.
 */
public class MyCreationActivity extends AdActivity implements CreationAdapter.CreationListener {
    public RecyclerLayoutBinding binding;
    public ArrayList<String> paths = new ArrayList<>();
    public int clickCount = 0;
    public int selectedPosition = 0;
    public boolean adEnabled = true;
    public c.c.b.a.a.y.a_2 ad;

    /**
     * The folder that holds the saved biodata images.
     */
    public static File getCreationFolder(Context context) {
        // getExternalFilesDir gives an app-specific folder on external storage and creates it if
        // it does not exist.
        return context.getExternalFilesDir("MyCreation");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        hideToolbar();
        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        binding = new RecyclerLayoutBinding(findViewById(R.id.rootView),
                findViewById(R.id.adViewContainer), ToolbarBinding.bind(toolbar),
                findViewById(R.id.recyclerView));
        setupToolbar(toolbar, getString(R.string.my_creation));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        loadInterstitial((interstitial, loaded, shown) -> ad = interstitial);
    }

    @Override
    public void onResume() {
        super.onResume();
        paths = new ArrayList<>();
        // The filter ignores case, so A.JPG is listed too. listFiles returns null when the folder
        // cannot be read, and then the grid stays empty.
        File[] files = getCreationFolder(this).listFiles((dir, name) -> name.toLowerCase().endsWith(".jpg"));
        if (files != null) {
            // Comparing b before a sorts by last-modified time, newest first: a file stamped 200
            // comes before one stamped 100.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // A new adapter over the fresh list replaces the old one, so positions always match the
        // paths of the latest scan.
        binding.recyclerView.setAdapter(new CreationAdapter(this, paths, this));
    }

    public void openSelectedCreation() {
        Intent intent = new Intent(this, PreviewActivity.class);
        // selectedPosition indexes the paths from the latest onResume, so it must be less than
        // paths.size().
        intent.putExtra(PreviewActivity.EXTRA_PATH, paths.get(selectedPosition));
        startActivity(intent);
        slideInFromRight();
    }

    public void onAdShown() {
        openSelectedCreation();
    }
}
