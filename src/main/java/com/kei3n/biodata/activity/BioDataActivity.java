/*
 * Builds the biodata page from the BioData passed in the Intent extra "bioDataInfo". onCreate
 * shows the photo and name, fills a horizontal font list and calls showSections. Picking a font
 * stores its position in mode and rebuilds every section, because each row takes its font from
 * mode only when it is made. Save draws the view that holds flHeader into a bitmap, writes it
 * under a time-stamped name to the folder from MyCreationActivity.getCreationFolder, and hands the
 * path to PreviewActivity.
 */
package com.kei3n.biodata.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.biodata.core.util.DataOptions;
import app.biodata.list.FontAdapter;
import app.biodata.list.PropertyAdapter;
import app.biodata.list.SiblingAdapter;
import app.model.BioData;
import app.ui.AdActivity;
import c.d.a.binding.InfoRowBinding;
import c.d.a.binding.SectionListBinding;
import c.d.a.binding.ToolbarBinding;

import com.kei3n.biodata.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The biodata page: the photo and name, seven sections of what the form holds, a font list that
 * restyles the rows, and Save, which writes the page as a JPEG and opens its preview.
 */
public class BioDataActivity extends AdActivity implements FontAdapter.FontSelectionListener {
    public SectionListBinding binding;
    public BioData bioData;
    // Position of the chosen font in the font list.
    public int mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biodata);
        hideToolbar();
        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        binding = new SectionListBinding(findViewById(R.id.rootView),
                findViewById(R.id.flHeader), findViewById(R.id.flFooter),
                findViewById(R.id.llSectionOne), findViewById(R.id.llSectionTwo),
                findViewById(R.id.llSectionThree), findViewById(R.id.llSectionFour),
                findViewById(R.id.llSectionFive), findViewById(R.id.llSectionSix),
                findViewById(R.id.llSectionSeven), ToolbarBinding.bind(toolbar),
                findViewById(R.id.nestedScrollView), findViewById(R.id.recyclerView));
        setupToolbar(toolbar, getString(R.string.biodata));

        // The extra must hold a BioData, or the cast throws. A null or empty photoUri leaves the
        // photo view as the layout set it.
        bioData = (BioData) getIntent().getSerializableExtra("bioDataInfo");
        if (!TextUtils.isEmpty(bioData.photoUri)) {
            ((AppCompatImageView) findViewById(R.id.ivPhoto)).setImageURI(Uri.parse(bioData.photoUri));
        }
        ((AppCompatTextView) findViewById(R.id.tvName)).setText(bioData.name);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This activity is both the context and the selection listener. The position it receives
        // indexes the same getFonts list that applyStyle reads later, so both must see the fonts
        // folder in the same order.
        binding.recyclerView.setAdapter(new FontAdapter(this, DataOptions.getFonts(this), this));
        showSections();

        binding.flFooter.setOnClickListener(v -> save());
    }

    @Override
    public void onFontSelected(int position) {
        // mode must be set before the rebuild, because every addRow call and both list adapters
        // read it.
        mode = position;
        showSections();
    }

    // (Re)builds the seven sections in the chosen font.
    private void showSections() {
        // Each section is emptied first, so a rebuild after a font change replaces the rows
        // instead of adding a second set below the old one.
        LinearLayoutCompat section = clear(binding.llSectionOne);
        addRow(section, R.string.name, bioData.name);
        addRow(section, R.string.birth_date, bioData.birthDate);
        addRow(section, R.string.birth_place, bioData.birthPlace);
        addRow(section, R.string.height, bioData.height);
        addRow(section, R.string.weight, bioData.weight);

        section = clear(binding.llSectionTwo);
        // The stored positions index the option lists of the current app language. For example,
        // educationPosition 4 shows "Graduate" in English. Position 0 yields the "select" prompt.
        addRow(section, R.string.education, DataOptions.getEducationOptions(this).get(bioData.educationPosition));
        addRow(section, R.string.working_as, DataOptions.getWorkOptions(this).get(bioData.workPosition));
        addRow(section, R.string.work_details, bioData.workDetails);

        section = clear(binding.llSectionThree);
        addRow(section, R.string.father_name, bioData.fatherName);
        addRow(section, R.string.father_occupation, bioData.fatherOccupation);
        addRow(section, R.string.mother_name, bioData.motherName);
        addRow(section, R.string.mother_occupation, bioData.motherOccupation);

        section = clear(binding.llSectionFour);
        // An empty value makes a heading row with only the label and colon. The member list is
        // added under it.
        addRow(section, R.string.family_members, "");
        addList(section, new SiblingAdapter(this, bioData.familyMembers, mode));

        section = clear(binding.llSectionFive);
        addRow(section, R.string.maternal, bioData.maternal);
        addRow(section, R.string.maternal_city, bioData.maternalCity);

        section = clear(binding.llSectionSix);
        addRow(section, R.string.properties, "");
        addList(section, new PropertyAdapter(this, bioData.properties, mode));

        section = clear(binding.llSectionSeven);
        addRow(section, R.string.contact_no, bioData.contactNo);
        addRow(section, R.string.additional_info, bioData.additionalInfo);
    }

    /**
     * Returns the same section so the caller can empty it and keep adding to it in one step.
     */
    private static LinearLayoutCompat clear(LinearLayoutCompat section) {
        section.removeAllViews();
        return section;
    }

    private void addRow(LinearLayoutCompat section, int labelRes, String value) {
        // Inflating with the section as parent but attachToRoot false gives the row the section's
        // layout params. The row is attached only by the addView call at the end.
        View view = LayoutInflater.from(this).inflate(R.layout.row_info, section, false);
        InfoRowBinding row = new InfoRowBinding((LinearLayoutCompat) view,
                view.findViewById(R.id.llContent), view.findViewById(R.id.tvFirst),
                view.findViewById(R.id.tvSecond), view.findViewById(R.id.tvThird));
        row.tvFirst.setText(labelRes);
        row.tvSecond.setText(":");
        row.tvThird.setText(value);
        // The font is applied to the whole row tree, so the label, the colon and the value all
        // take the font at position mode.
        DataOptions.applyStyle(this, row.llRoot, mode);
        section.addView(row.llRoot);
    }

    private void addList(LinearLayoutCompat section, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list scrolls with the page instead of on its own.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        section.addView(list);
    }

    /**
     * Draws the header and the sections into a JPEG in the creations folder and opens its preview.
     */
    public void save() {
        // The page must already be laid out, because createBitmap throws on a width or height of
        // zero. The bitmap matches the view's current size in pixels.
        View page = (View) binding.flHeader.getParent();
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that transparent areas do not turn black in the JPEG, which
        // has no alpha channel.
        canvas.drawColor(Color.WHITE);
        page.draw(canvas);
        File folder = MyCreationActivity.getCreationFolder(this);
        // The millisecond time stamp keeps the names of separate saves apart and makes each one
        // Biodata_<millis>.jpg.
        File file = new File(folder, "Biodata_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write error the user sees a toast and no preview opens.
            showToast(this, getString(R.string.save_failed));
            return;
        }
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra(PreviewActivity.EXTRA_PATH, file.getAbsolutePath());
        startActivity(intent);
        slideInFromRight();
    }
}
