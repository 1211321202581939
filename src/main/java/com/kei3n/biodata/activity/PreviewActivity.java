/*
 * Shows one saved image whose absolute path arrives in the EXTRA_PATH extra, and wires five
 * actions to it. Share hands the file out through a FileProvider content URI with read permission.
 * Delete asks first, then removes the file and finishes. Home returns to MainActivity and clears
 * the screens above it. Rate creates a ReviewInfo request and attaches a ReviewFlowListener.
 * Create opens a fresh form.
 */
package com.kei3n.biodata.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.ui.AdActivity;
import app.ui.ReviewFlowListener;
import c.d.a.binding.ImageDetailBinding;
import c.d.a.binding.ToolbarBinding;

import com.google.android.play.core.review.ReviewInfo;
import com.kei3n.biodata.R;

import java.io.File;

/**
 * Shows a saved biodata image, with Share, Delete, Home, Rate and Create.
 */
public class PreviewActivity extends AdActivity {
    public static final String EXTRA_PATH = "imagePath";

    public ImageDetailBinding binding;
    public File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        hideToolbar();
        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        binding = new ImageDetailBinding(findViewById(R.id.rootView),
                findViewById(R.id.adViewContainer), findViewById(R.id.zoomImage),
                findViewById(R.id.llShare), findViewById(R.id.llDelete),
                findViewById(R.id.llHome), findViewById(R.id.llRate),
                findViewById(R.id.llCreate), ToolbarBinding.bind(toolbar));
        setupToolbar(toolbar, getString(R.string.preview));

        // The extra must be present, because new File throws on a null path.
        file = new File(getIntent().getStringExtra(EXTRA_PATH));
        binding.zoomImage.setImageURI(Uri.fromFile(file));

        binding.llShare.setOnClickListener(v -> share());
        binding.llDelete.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_biodata))
                .setNegativeButton(getString(R.string.no), null)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    // Finishing returns to the screen below. If that is MyCreationActivity, its
                    // onResume scans the folder again, so the deleted image drops out of the grid.
                    file.delete();
                    finish();
                })
                .show());
        binding.llHome.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            // With CLEAR_TOP, a MainActivity already in the task is brought forward, and every
            // activity above it, this one included, is finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            slideInFromLeft();
        });
        binding.llRate.setOnClickListener(v -> {
            c.c.b.c.a.g.c_2 reviewManager = new c.c.b.c.a.g.c_2(this);
            c.c.b.c.a.i.r<ReviewInfo> request = reviewManager.a();
            request.b.a(new c.c.b.c.a.i.g<>(c.c.b.c.a.i.e_2.a, new ReviewFlowListener(this, reviewManager)));
            request.d();
        });
        binding.llCreate.setOnClickListener(v -> {
            startActivity(new Intent(this, AddBioDataActivity.class));
            slideInFromRight();
        });
    }

    private void share() {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for this app that covers this folder. Otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }
}
