/*
 * Collects the first step of a biodata form (name, birth date, height, weight, birth place,
 * contact number and an optional photo) and hands it to the hosting AddBioDataActivity.
 * onCreateView binds the views and wires three clicks: the birth-date text opens a date picker,
 * the profile image starts the photo flow, and Next validates the values and copies them into
 * activity.bioData before calling showStep(1). The photo flow starts in openGallery. It either
 * asks for storage permission with code 123, answered in onRequestPermissionsResult, which calls
 * openGallery again once the permission is granted, or it opens the image picker with code 12.
 * onActivityResult passes the picked image to the UCrop cropper, and when cropping returns it
 * stores the cropped file URI in photoUri, which the Next handler later reads.
 */
package app.ui.family;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import c.d.a.binding.EditFormBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.kei3n.biodata.R;
import com.kei3n.biodata.activity.AddBioDataActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;

public class PersonalInfoFragment extends BaseFragment {

    /**
     * Set in onCreateView; every click handler and onActivityResult read their views through it,
     * so they all assume the view has already been created.
     */
    public EditFormBinding binding;
    /**
     * String form of the cropped image URI. It stays empty until a crop succeeds, and Next copies
     * it as it is, so a form submitted without a photo carries an empty string.
     */
    public String photoUri = "";

    /**
     * Answers only the request that openGallery sends with code 123; any other request code is
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant state is read from the system again instead of from grantResults, so the
        // gallery opens whenever the permission is held by this point.
        if (requestCode == 123) {
            // A plain decline, which can still be asked again, leaves the form as it is. Only
            // when the permission is neither granted nor re-askable is the user sent to the
            // settings dialog.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Re-enters openGallery, whose own check now passes, so it launches the picker
                // with code 12.
                openGallery();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The dialog is cancelable, so back dismisses it without either button; Yes and No
                // are handled by listeners that receive this fragment.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getResources().getString(R.string.enable_permission_from_setting));
                builder.setCancelable(true);
                builder.setPositiveButton(getString(R.string.yes), new OpenSettingsClickListener(this));
                builder.setNegativeButton(getString(R.string.no), new CancelClickListener(this));
                builder.create().show();
            }
        }
    }

    /**
     * Looks up each required view in turn. i always holds the ID of the lookup in progress, so
     * when findViewById returns null the exception at the end names that view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_personal_info, viewGroup, false);
        int i = R.id.etBirthPlace;
        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.etBirthPlace);
        if (textInputEditText != null) {
            i = R.id.etContactNo;
            TextInputEditText textInputEditText2 = (TextInputEditText) inflate.findViewById(R.id.etContactNo);
            if (textInputEditText2 != null) {
                i = R.id.etHeight;
                TextInputEditText textInputEditText3 = (TextInputEditText) inflate.findViewById(R.id.etHeight);
                if (textInputEditText3 != null) {
                    i = R.id.etName;
                    TextInputEditText textInputEditText4 = (TextInputEditText) inflate.findViewById(R.id.etName);
                    if (textInputEditText4 != null) {
                        i = R.id.etWeight;
                        TextInputEditText textInputEditText5 = (TextInputEditText) inflate.findViewById(R.id.etWeight);
                        if (textInputEditText5 != null) {
                            i = R.id.ivProfile;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.ivProfile);
                            if (appCompatImageView != null) {
                                i = R.id.mbNext;
                                MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.mbNext);
                                if (materialButton != null) {
                                    i = R.id.tvBirthDate;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tvBirthDate);
                                    if (appCompatTextView != null) {
                                        // All views were found, so the binding can be built. The
                                        // listeners below read views through binding when clicked
                                        // rather than capturing these locals.
                                        binding = new EditFormBinding((LinearLayoutCompat) inflate, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, appCompatImageView, materialButton, appCompatTextView);
                                        binding.tvBirthDate.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Calendar instance = Calendar.getInstance();
                                                // The picker opens on today before the max date is
                                                // applied.
                                                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                                                    @Override
                                                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                                        String yearText = String.valueOf(year);
                                                        // DatePicker months run from 0 to 11, so one is
                                                        // added; March arrives as 2 and becomes 3.
                                                        int monthNumber = month + 1;
                                                        String monthText = monthNumber < 10 ? "0" + monthNumber : String.valueOf(monthNumber);
                                                        String dayText = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                                                        // Month and day are zero-padded to two digits, so
                                                        // picking 5 January 1990 (year 1990, month 0, day 5)
                                                        // gives "05-01-1990", the dd-MM-yyyy text that Next
                                                        // copies as birthDate.
                                                        String date = dayText + "-" + monthText + "-" + yearText;
                                                        Log.e("PickedDate: ", "Date: " + date);
                                                        // The text view is the only place the chosen date is
                                                        // kept; Next reads it back from here.
                                                        binding.tvBirthDate.setText(date);
                                                    }
                                                }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                                                // latest selectable birth date is 18 years before today
                                                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 568025136000L);
                                                // requestWindowFeature only takes effect before the
                                                // dialog's content is installed, which happens when
                                                // it is first shown, so both title calls must stay
                                                // ahead of show().
                                                datePickerDialog.setTitle(null);
                                                datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                datePickerDialog.show();
                                            }
                                        });
                                        binding.mbNext.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                hideKeyboard(getActivity(), view);
                                                // Every value is trimmed, so a field that holds only
                                                // spaces counts as empty in the checks below.
                                                String name = binding.etName.getText().toString().trim();
                                                String birthDate = binding.tvBirthDate.getText().toString().trim();
                                                String height = binding.etHeight.getText().toString().trim();
                                                String weight = binding.etWeight.getText().toString().trim();
                                                String birthPlace = binding.etBirthPlace.getText().toString().trim();
                                                String contactNo = binding.etContactNo.getText().toString().trim();
                                                EditText invalidField;
                                                // Fields are checked in screen order and only the
                                                // first empty one is reported: its error is set, and
                                                // after the chain it receives focus.
                                                if (TextUtils.isEmpty(name)) {
                                                    binding.etName.setError(getString(R.string.enter_name));
                                                    invalidField = binding.etName;
                                                } else if (TextUtils.isEmpty(birthDate)) {
                                                    // The birth date sits in a text view filled by the
                                                    // picker, not in an editable field, so it gets a
                                                    // toast and an early return instead of an error and
                                                    // focus.
                                                    Toast.makeText(getActivity(), getString(R.string.select_birth_date), Toast.LENGTH_SHORT).show();
                                                    return;
                                                } else if (TextUtils.isEmpty(height)) {
                                                    binding.etHeight.setError(getString(R.string.enter_height));
                                                    invalidField = binding.etHeight;
                                                } else if (TextUtils.isEmpty(weight)) {
                                                    binding.etWeight.setError(getString(R.string.enter_weight));
                                                    invalidField = binding.etWeight;
                                                } else if (TextUtils.isEmpty(birthPlace)) {
                                                    binding.etBirthPlace.setError(getString(R.string.enter_birth_place));
                                                    invalidField = binding.etBirthPlace;
                                                } else if (TextUtils.isEmpty(contactNo)) {
                                                    binding.etContactNo.setError(getString(R.string.enter_contact_no));
                                                    invalidField = binding.etContactNo;
                                                } else {
                                                    // The cast requires the host to be
                                                    // AddBioDataActivity; any other host throws
                                                    // ClassCastException. Values go straight into the
                                                    // activity's bioData object, where later steps can
                                                    // read them.
                                                    AddBioDataActivity activity = (AddBioDataActivity) getActivity();
                                                    // May still be an empty string if no crop has
                                                    // finished.
                                                    activity.bioData.photoUri = photoUri;
                                                    activity.bioData.name = name;
                                                    activity.bioData.birthDate = birthDate;
                                                    activity.bioData.height = height;
                                                    activity.bioData.weight = weight;
                                                    activity.bioData.birthPlace = birthPlace;
                                                    activity.bioData.contactNo = contactNo;
                                                    // The return skips the focus request, which only the
                                                    // error branches need.
                                                    activity.showStep(1);
                                                    return;
                                                }
                                                // Reached only from the error branches, each of
                                                // which has set invalidField.
                                                invalidField.requestFocus();
                                            }
                                        });
                                        binding.ivProfile.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The profile image also acts as the photo button
                                                // and starts the permission-then-gallery flow.
                                                openGallery();
                                            }
                                        });
                                        return binding.llRoot;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the ID saved in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Handles both stages of the photo flow: code 12 is the gallery pick and UCrop.REQUEST_CROP is
     * the cropper's answer. A cancelled pick or crop, or a null Intent, matches neither branch and
     * leaves photoUri and the image unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12 && resultCode == Activity.RESULT_OK && data != null) {
            // The content URI chosen in the gallery becomes UCrop's source. The cache-directory
            // destination puts the current millisecond in its file name, so successive crops write
            // separate files.
            final Uri urlPathUri = data.getData();

            // Create a crop destination URI
            Uri destinationUri = Uri.fromFile(new File(getActivity().getCacheDir(), "IMG_" + System.currentTimeMillis()));

            // Opening the image in crop activity
            UCrop.Options options = new UCrop.Options();
            // Output is JPEG at quality 90; the colour and title settings only style the cropper
            // screen.
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(90);
            options.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
            options.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
            options.setToolbarTitle(getActivity().getString(R.string.crop_image));
            options.setToolbarWidgetColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            options.setActiveControlsWidgetColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            options.setCropFrameColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
            // The crop is locked to a square and its result size is capped at 720 by 720 pixels.
            Intent uCropIntent = UCrop.of(urlPathUri, destinationUri)
                    .withAspectRatio(1, 1)
                    .withOptions(options)
                    .withMaxResultSize(720, 720)
                    .getIntent(getActivity());
            // The cropper's result comes back to this same method under UCrop.REQUEST_CROP.
            startActivityForResult(uCropIntent, UCrop.REQUEST_CROP);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            // EXTRA_OUTPUT_URI carries the URI of the cropped file.
            Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            // Kept as a string so Next can copy it into bioData; the preview is then loaded
            // straight from the file.
            photoUri = resultUri.toString();
            binding.ivProfile.setImageURI(resultUri);
        }
    }

    /**
     * Entry point of the photo flow. Because the permission is checked on every call, it can be
     * called again after the permission answer arrives.
     */
    public final void openGallery() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_PICK over MediaStore's external images lets the user choose one image; the
            // answer arrives in onActivityResult with code 12.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 12);
        } else {
            // The fragment's own requestPermissions routes the answer to this fragment's
            // onRequestPermissionsResult with code 123.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
        }
    }


}
