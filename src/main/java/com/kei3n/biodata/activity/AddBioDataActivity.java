/*
 * Hosts the four form steps in a view pager and keeps one BioData in a public field for the whole
 * form. onCreate builds the layout binding, the four step fragments and an adapter that hands them
 * out by position, then calls showStep(0). showStep both moves the pager and recolours the four
 * step marks and labels, so steps should be changed through it to keep the indicator matched to
 * the page.
 */
package com.kei3n.biodata.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.model.BioData;
import app.ui.AdActivity;
import app.ui.family.EducationInfoFragment;
import app.ui.family.FamilyInfoFragment;
import app.ui.family.PersonalInfoFragment;
import app.ui.family.PropertyInfoFragment;
import c.d.a.binding.PagerLayoutBinding;
import c.d.a.binding.ToolbarBinding;

import com.kei3n.biodata.R;

/**
 * The four-step form (personal, family, property, education) that fills one biodata.
 */
public class AddBioDataActivity extends AdActivity {
    public PagerLayoutBinding binding;
    /**
     * Created along with the activity, so each new form starts with empty fields and empty family
     * and property lists.
     */
    public BioData bioData = new BioData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_biodata);
        hideToolbar();
        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        // Views are looked up by id and passed in the binding constructor's order. An id missing
        // from the layout gives a null view that fails only when first used.
        binding = new PagerLayoutBinding(findViewById(R.id.rootView),
                findViewById(R.id.adViewContainer), findViewById(R.id.ivFirst),
                findViewById(R.id.ivSecond), findViewById(R.id.ivThird),
                findViewById(R.id.ivFourth), ToolbarBinding.bind(toolbar),
                findViewById(R.id.tvFirst), findViewById(R.id.tvSecond),
                findViewById(R.id.tvThird), findViewById(R.id.tvFourth),
                findViewById(R.id.viewPager));
        setupToolbar(toolbar, getString(R.string.create));

        // The array is built once, so getItem returns the same fragment instance for a position
        // every time rather than a new one.
        final Fragment[] steps = {new PersonalInfoFragment(), new FamilyInfoFragment(),
                new PropertyInfoFragment(), new EducationInfoFragment()};
        // All four steps stay alive, so going back keeps what was entered.
        binding.viewPager.setOffscreenPageLimit(steps.length - 1);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves the off-screen steps started but not
        // resumed, so only the visible step is resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return steps[position];
            }

            @Override
            public int getCount() {
                return steps.length;
            }
        });
        showStep(0);
    }

    /**
     * Moves the form to step (0 to 3) and marks the steps before it done, it current and the rest
     * pending.
     */
    public void showStep(int step) {
        binding.viewPager.setCurrentItem(step);
        AppCompatImageView[] marks = {binding.ivFirst, binding.ivSecond, binding.ivThird, binding.ivFourth};
        AppCompatTextView[] labels = {binding.tvFirst, binding.tvSecond, binding.tvThird, binding.tvFourth};
        // Example for step 2: i = 0 and 1 take step_done, i = 2 takes step_current and i = 3 takes
        // step_pending. Each mark is tinted with the same colour as its label.
        for (int i = 0; i < marks.length; i++) {
            int color = ContextCompat.getColor(this,
                    i < step ? R.color.step_done : i == step ? R.color.step_current : R.color.step_pending);
            tintView(marks[i], color);
            labels[i].setTextColor(color);
        }
    }
}
