package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import app.biodata.core.util.DataOptions;
import app.common.util.locale.LocaleUtil;

import com.kei3n.biodata.activity.MainActivity;
import com.kei3n.biodata.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void choosingGujaratiRestartsTheAppInGujarati() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RadioGroup group = setting.findViewById(R.id.radioGroup);
        assertEquals(R.id.rbEnglish, group.getCheckedRadioButtonId());
        assertEquals("Select highest education", DataOptions.getEducationOptions(setting).get(0));

        setting.findViewById(R.id.rbGujarati).performClick();
        assertEquals("gu", LocaleUtil.getLanguage(RuntimeEnvironment.getApplication()));
        Intent restart = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("બનાવો", main.getString(R.string.create));
        assertEquals("ઉચ્ચતમ શિક્ષણ પસંદ કરો", DataOptions.getEducationOptions(main).get(0));
        assertEquals("કાર્યરત પસંદ કરો", DataOptions.getWorkOptions(main).get(0));

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.id.rbGujarati, ((RadioGroup) again.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
    }
}
