/*
 * Robolectric tests that a chosen language reaches the app. Picking Gujarati in SettingActivity
 * saves it through LocaleUtil and restarts the app at MainActivity, after which strings and form
 * lists come in Gujarati. A locale set before the form opens also drives the form's list choices.
 */
package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.biodata.core.util.DataOptions;
import app.common.util.locale.LocaleUtil;
import app.ui.family.FamilyInfoFragment;
import app.ui.family.PropertyInfoFragment;

import com.kei3n.biodata.activity.AddBioDataActivity;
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
        // English is checked by default, and the first education option is the English prompt.
        assertEquals(R.id.rbEnglish, group.getCheckedRadioButtonId());
        assertEquals("Select highest education", DataOptions.getEducationOptions(setting).get(0));

        setting.findViewById(R.id.rbGujarati).performClick();
        // The click alone saves the language code gu.
        assertEquals("gu", LocaleUtil.getLanguage(RuntimeEnvironment.getApplication()));
        Intent restart = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK drops the activities still running in the old language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // An activity built from the restart intent reads the create label and the first entries
        // of both option lists in Gujarati.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("બનાવો", main.getString(R.string.create));
        assertEquals("ઉચ્ચતમ શિક્ષણ પસંદ કરો", DataOptions.getEducationOptions(main).get(0));
        assertEquals("કાર્યરત પસંદ કરો", DataOptions.getWorkOptions(main).get(0));

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A fresh settings screen checks Gujarati, so the choice was kept.
        assertEquals(R.id.rbGujarati, ((RadioGroup) again.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
    }

    private static View firstRow(AddBioDataActivity form, Class<? extends Fragment> step) {
        return ((TableLayout) FormTest.step(form, step).getView().findViewById(R.id.tableLayout)).getChildAt(0);
    }

    /**
     * Casts the selected view straight to TextView, so each spinner's selected row must be a
     * single text view.
     */
    private static String shown(View row, int spinnerId) {
        return ((TextView) ((Spinner) row.findViewById(spinnerId)).getSelectedView()).getText().toString();
    }

    @Test
    public void formListsFollowTheLanguage() {
        // The locale is set before the form is built, so its lists are loaded in Hindi.
        LocaleUtil.setLocale(RuntimeEnvironment.getApplication(), "hi");
        AddBioDataActivity form = Robolectric.buildActivity(AddBioDataActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View member = firstRow(form, FamilyInfoFragment.class);
        assertEquals("भाई", shown(member, R.id.spnRelation));
        assertEquals("अविवाहित", shown(member, R.id.spnStatus));
        View property = firstRow(form, PropertyInfoFragment.class);
        assertEquals("आवासीय", shown(property, R.id.spnPropertyType));
        // Hindi also reaches the tvSecond label the form shows.
        assertEquals("परिवार", ((TextView) form.findViewById(R.id.tvSecond)).getText().toString());
    }
}
