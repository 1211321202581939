/*
 * Shows the stored language as a checked radio button. When the user picks a different language,
 * it stores that language and restarts the app at MainActivity. The initial check is set before
 * the listener is attached, so setting it triggers nothing.
 */
package com.kei3n.biodata.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.common.util.locale.LocaleUtil;
import app.ui.AdActivity;
import c.d.a.binding.RadioCardBinding;
import c.d.a.binding.ToolbarBinding;

import com.kei3n.biodata.R;

/**
 * The language setting: English, Gujarati or Hindi for the whole app.
 */
public class SettingActivity extends AdActivity {
    public RadioCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        hideToolbar();
        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        binding = new RadioCardBinding(findViewById(R.id.rootView),
                findViewById(R.id.adViewContainer), findViewById(R.id.cardView),
                ToolbarBinding.bind(toolbar), findViewById(R.id.rbEnglish),
                findViewById(R.id.rbGujarati), findViewById(R.id.rbHindi),
                findViewById(R.id.radioGroup));
        setupToolbar(toolbar, getString(R.string.setting));

        String language = LocaleUtil.getLanguage(this);
        // Any stored value other than "gu" or "hi" checks English, which matches the "en" default
        // of LocaleUtil.getLanguage.
        binding.radioGroup.check(language.equals("gu") ? R.id.rbGujarati : language.equals("hi") ? R.id.rbHindi : R.id.rbEnglish);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String chosen = checkedId == R.id.rbGujarati ? "gu" : checkedId == R.id.rbHindi ? "hi" : "en";
            // Picking the language already stored does nothing, so the app restarts only on a real
            // change.
            if (!chosen.equals(LocaleUtil.getLanguage(this))) {
                // The context this returns is not used here. Only the stored language and the new
                // default Locale carry over.
                LocaleUtil.setLocale(this, chosen);
                // Every screen is made again, so the whole app takes the language.
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the task, this one included,
                // and starts MainActivity as its new root.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
