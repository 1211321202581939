/*
 * Robolectric tests of the four-step biodata form in AddBioDataActivity: personal details, family,
 * property and education, one fragment each in a view pager. Each Next checks its step, marks only
 * the first missing field or toasts for a missing choice, stores the values and moves the pager
 * on. Save on the last step opens BioDataActivity with the gathered data. Helpers find a step's
 * fragment, type into fields, read errors, and click or press dialog buttons, idling the main
 * looper after each so that posted work is done before asserting. showStep jumps straight to a
 * page.
 */
package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.model.BioData;
import app.ui.family.EducationInfoFragment;
import app.ui.family.FamilyInfoFragment;
import app.ui.family.PersonalInfoFragment;
import app.ui.family.PropertyInfoFragment;

import com.kei3n.biodata.activity.AddBioDataActivity;
import com.kei3n.biodata.activity.BioDataActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FormTest {
    private AddBioDataActivity activity;

    @Before
    public void open() {
        // setup drives the activity to resumed, and the idle lets the pager attach its fragments
        // before a test looks them up.
        activity = Robolectric.buildActivity(AddBioDataActivity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the attached fragment of the given type among all the activity's fragments; the cast
     * holds because isInstance was checked first, and a step that is not attached fails the test
     * with its type named.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T step(AddBioDataActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError(type + " is not in the pager");
    }

    private <T extends Fragment> T step(Class<T> type) {
        return step(activity, type);
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the field carries no error, which several tests assert.
     */
    static CharSequence error(View root, int id) {
        return ((EditText) root.findViewById(id)).getError();
    }

    /**
     * Idles after the click so that toasts, dialogs and page changes it posts have already
     * happened.
     */
    private void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    // Presses a dialog's button: android.R.id.button1 is "yes", button2 "no".
    static void press(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        idle();
    }

    /**
     * Casts the latest dialog to the androidx AlertDialog; a platform dialog such as the date
     * picker would not fit the cast.
     */
    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void personalStepReportsTheFirstEmptyFieldThenMovesToFamily() {
        View view = step(PersonalInfoFragment.class).getView();
        // With every field empty, the error lands on the name field first.
        click(view, R.id.mbNext);
        assertEquals(activity.getString(R.string.enter_name), error(view, R.id.etName).toString());

        type(view, R.id.etName, "Asha Patel");
        type(view, R.id.etContactNo, "9876543210");
        click(view, R.id.mbNext);
        // A missing birth date is reported by toast, because the date is picked rather than typed.
        assertEquals(activity.getString(R.string.select_birth_date), ShadowToast.getTextOfLatestToast());

        click(view, R.id.tvBirthDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar latest = Calendar.getInstance();
        latest.setTimeInMillis(picker.getDatePicker().getMaxDate());
        // The picker's latest date is about 18 years before today; the delta of 1 allows a year
        // either way.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, latest.get(Calendar.YEAR), 1);
        // Months count from 0, so 2 is March, shown as 07-03-1990 in day-month-year order.
        picker.updateDate(1990, 2, 7);
        press(picker, android.R.id.button1);
        assertEquals("07-03-1990", ((TextView) view.findViewById(R.id.tvBirthDate)).getText().toString());

        type(view, R.id.etHeight, "5'4\"");
        click(view, R.id.mbNext);
        assertEquals(activity.getString(R.string.enter_weight), error(view, R.id.etWeight).toString());
        // Birth place is empty too but has no error, because only the first missing field is
        // marked.
        assertNull(error(view, R.id.etBirthPlace));
        type(view, R.id.etWeight, "55 kg");
        type(view, R.id.etBirthPlace, "Surat");
        click(view, R.id.mbNext);

        // Page 1 is the family step, and the values checked below were stored on the way there.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        BioData data = activity.bioData;
        assertEquals("Asha Patel", data.name);
        assertEquals("07-03-1990", data.birthDate);
        assertEquals("Surat", data.birthPlace);
        assertEquals("9876543210", data.contactNo);
        assertEquals("", data.photoUri);
    }

    @Test
    public void photoRefusedForGoodOffersTheAppSettings() {
        PersonalInfoFragment personal = step(PersonalInfoFragment.class);
        click(personal.getView(), R.id.ivProfile);
        // Without the permission, tapping the photo asks for it; Robolectric records that request
        // as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        // A plain decline is taken as it is: no new request, no dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // -1 is PERMISSION_DENIED; with the rationale flag true, the refusal is not a permanent
        // one.
        personal.onRequestPermissionsResult(123, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        // A rationale flag of false after a refusal means the user blocked further requests, so
        // only the settings screen can grant the permission.
        personal.onRequestPermissionsResult(123, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        AlertDialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.enable_permission_from_setting),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        press(dialog, android.R.id.button1);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent opens this app's own details page, named by package in the data.
        assertEquals("package:com.kei3n.biodata", settings.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoIsPickedCroppedSquareAndShown() throws Exception {
        // Granting the permission first makes the tap go straight to the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalInfoFragment personal = step(PersonalInfoFragment.class);
        click(personal.getView(), R.id.ivProfile);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picked = new File(activity.getCacheDir(), "picked.png");
        // A wide 1600x900 solid blue PNG is written to the cache and returned as the picker's
        // result.
        Bitmap wide = Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked image then goes to the cropper, whose intent is run here as its own activity.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // In this environment the cropper finishes with RESULT_OK right after setup, so its result
        // intent can be passed back.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        Uri photo = Uri.parse(personal.photoUri);
        Bitmap cropped = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(720, cropped.getWidth());
        // The 16:9 image comes back square at 720 by 720, and its blue centre shows the crop came
        // from the picked image.
        assertEquals(720, cropped.getHeight());
        int centre = cropped.getPixel(360, 360);
        assertTrue(Color.blue(centre) > 200 && Color.red(centre) < 50);
        // The fragment also shows the photo in the profile view.
        assertNotNull(((ImageView) personal.getView().findViewById(R.id.ivProfile)).getDrawable());
    }

    private View familyRow(TableLayout table, int index) {
        return table.getChildAt(index);
    }

    @Test
    public void familyStepKeepsItsRowRulesAndStoresTheNamedMembers() {
        // showStep(1) jumps to the family page without passing the personal checks.
        activity.showStep(1);
        FamilyInfoFragment family = step(FamilyInfoFragment.class);
        View view = family.getView();
        TableLayout table = view.findViewById(R.id.tableLayout);
        assertEquals(1, table.getChildCount());
        Spinner relation = familyRow(table, 0).findViewById(R.id.spnRelation);
        // The table starts with one row, its relation showing Brother.
        assertEquals("Brother", ((TextView) relation.getSelectedView().findViewById(R.id.tvTitle)).getText().toString());

        // No new row while the last one has no name.
        click(view, R.id.tvAddNewData);
        assertEquals(1, table.getChildCount());
        assertEquals(activity.getString(R.string.enter_family_member_name), ShadowToast.getTextOfLatestToast());

        type(familyRow(table, 0), R.id.etMemberName, "Ravi");
        click(view, R.id.tvAddNewData);
        // Once the last row has a name, a new row is added.
        assertEquals(2, table.getChildCount());
        ((Spinner) familyRow(table, 1).findViewById(R.id.spnRelation)).setSelection(1);
        ((Spinner) familyRow(table, 1).findViewById(R.id.spnStatus)).setSelection(1);
        // Position 1 in the row's two lists above gives relation Sister and status Married, as
        // stored below.
        type(familyRow(table, 1), R.id.etMemberName, "Meena");
        click(view, R.id.tvAddNewData);
        assertEquals(3, table.getChildCount());

        // Removing asks first; the last row left cannot be removed.
        click(familyRow(table, 2), R.id.ivRemove);
        press(latestDialog(), android.R.id.button1);
        assertEquals(2, table.getChildCount());
        click(familyRow(table, 0), R.id.ivRemove);
        // Answering no keeps the row.
        press(latestDialog(), android.R.id.button2);
        assertEquals(2, table.getChildCount());

        type(view, R.id.etFatherName, "Mahesh");
        type(view, R.id.etFatherOccupation, "Teacher");
        type(view, R.id.etMaternal, "Shah");
        click(view, R.id.mbNext);
        // Mother name is the first missing field here; maternal city, also empty, gets no error.
        assertEquals(activity.getString(R.string.enter_mother_name), error(view, R.id.etMotherName).toString());
        assertNull(error(view, R.id.etMaternalCity));
        type(view, R.id.etMotherName, "Sita");
        type(view, R.id.etMotherOccupation, "Homemaker");
        type(view, R.id.etMaternalCity, "Vadodara");
        click(view, R.id.mbNext);

        // Page 2 is the property step.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        BioData data = activity.bioData;
        assertEquals("Mahesh", data.fatherName);
        assertEquals("Vadodara", data.maternalCity);
        // Both named rows are stored in table order, with their chosen relation and status.
        assertEquals(2, data.familyMembers.size());
        assertEquals("Ravi", data.familyMembers.get(0).name);
        assertEquals("Brother", data.familyMembers.get(0).relation);
        assertEquals("Sister", data.familyMembers.get(1).relation);
        assertEquals("Married", data.familyMembers.get(1).status);

        // Back on the family page, Prev returns to the personal step.
        activity.showStep(1);
        click(view, R.id.mbPrev);
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void lastRowCannotBeRemoved() {
        activity.showStep(2);
        View view = step(PropertyInfoFragment.class).getView();
        TableLayout table = view.findViewById(R.id.tableLayout);
        // With only one row, remove shows no confirmation and the row stays.
        click(table.getChildAt(0), R.id.ivRemove);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, table.getChildCount());
    }

    @Test
    public void propertyStepStoresTheRowsWithAnAddress() {
        activity.showStep(2);
        View view = step(PropertyInfoFragment.class).getView();
        TableLayout table = view.findViewById(R.id.tableLayout);
        // Add is refused while the only row has no address.
        click(view, R.id.tvAddNewData);
        assertEquals(1, table.getChildCount());
        assertEquals(activity.getString(R.string.enter_property_address), ShadowToast.getTextOfLatestToast());

        ((Spinner) table.getChildAt(0).findViewById(R.id.spnPropertyType)).setSelection(1);
        // Position 1 of the property type list is Agricultural, as asserted below.
        type(table.getChildAt(0), R.id.etPropertyAddress, "12 Ring Road, Surat");
        click(view, R.id.tvAddNewData);
        assertEquals(2, table.getChildCount());
        click(table.getChildAt(1), R.id.ivRemove);
        press(latestDialog(), android.R.id.button1);
        assertEquals(1, table.getChildCount());
        // This adds a second row with no address; Next keeps only rows that have an address, so
        // one property is stored.
        click(view, R.id.tvAddNewData);
        click(view, R.id.mbNext);

        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        assertEquals(1, activity.bioData.properties.size());
        assertEquals("Agricultural", activity.bioData.properties.get(0).propertyType);
        assertEquals("12 Ring Road, Surat", activity.bioData.properties.get(0).address);

        // Prev from the property step goes back to family, page 1.
        click(view, R.id.mbPrev);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void educationStepNeedsBothChoicesThenOpensTheBiodata() {
        // Page 3 is the education step, reached directly.
        activity.showStep(3);
        EducationInfoFragment education = step(EducationInfoFragment.class);
        View view = education.getView();
        // The surrounding spaces are trimmed when the text is stored.
        type(view, R.id.etWorkDetails, "  Engineer at a bank ");
        click(view, R.id.mbSave);
        // Position 0 of the education list is its prompt, so it counts as no choice.
        assertEquals(activity.getString(R.string.select_highest_education), ShadowToast.getTextOfLatestToast());
        ((Spinner) view.findViewById(R.id.spnEducation)).setSelection(4);
        click(view, R.id.mbSave);
        assertEquals(activity.getString(R.string.select_working_as), ShadowToast.getTextOfLatestToast());
        // No page opens while a choice is missing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((Spinner) view.findViewById(R.id.spnWork)).setSelection(2);
        click(view, R.id.mbSave);

        // Save opens the page with the data under bioDataInfo.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BioDataActivity.class.getName(), next.getComponent().getClassName());
        BioData data = (BioData) next.getSerializableExtra("bioDataInfo");
        assertEquals(4, data.educationPosition);
        assertEquals(2, data.workPosition);
        assertEquals("Engineer at a bank", data.workDetails);
        // Untouched additional info is stored empty, not null.
        assertEquals("", data.additionalInfo);

        // Prev from the last step goes back to page 2.
        click(view, R.id.mbPrev);
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
    }
}
