/*
 * Builds the family step of a multi-step biodata form. It binds the fixed parent and maternal
 * fields, keeps a table of repeatable family-member rows, and on Next copies the checked values
 * into the hosting AddBioDataActivity's bioData before showing step 2. Rows are added by
 * addMemberRow, each with relation and marital-status spinners fed from the relations and
 * maritalStatuses lists set up in onCreateView, and are removed through RemoveMemberListener.
 * getFamilies later reads the rows back, mapping spinner positions into those same lists, so the
 * lists must exist before any row is made and must keep their order.
 */
package app.ui.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.biodata.list.LocalizedLabelAdapter;
import app.biodata.list.LocalizedTitleAdapter;
import c.d.a.binding.FamilyInfoBinding;
import app.biodata.core.model.FamilyMember;
import app.biodata.core.model.LocalizedNameItem;
import app.biodata.core.model.LocalizedTextItem;
import app.common.util.locale.LocaleUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.kei3n.biodata.R;
import com.kei3n.biodata.activity.AddBioDataActivity;

import java.util.ArrayList;

/**
 * The binding field is set only once onCreateView has found every view; the click handlers,
 * addMemberRow and getFamilies all reach the views through it, so none of them may run before
 * then.
 */
public class FamilyInfoFragment extends BaseFragment {

  public FamilyInfoBinding binding;
  /**
   * Relation choices, each holding English, Gujarati and Hindi text; getFamilies reads spinner
   * position i in every row as entry i of this list.
   */
  public ArrayList<LocalizedTextItem> relations;
  /**
   * Marital-status choices, indexed by getFamilies in the same way as relations.
   */
  public ArrayList<LocalizedNameItem> maritalStatuses;

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    // Inflate the view.
    View view = inflater.inflate(
      R.layout.fragment_family_info,
      container,
      false
    );

    // Bind the views; a missing view fails with its resource name.
    int id;
    // The nested labels send every failed lookup to one shared error path: break missingId skips
    // to the throw with id still holding the ID that was not found, while break bind, reached only
    // after all ten lookups succeed, skips the throw.
    bind: {
      missingId: {
        id = R.id.etFatherName;
        TextInputEditText etFatherName = view.findViewById(id);
        if (etFatherName == null) break missingId;

        id = R.id.etFatherOccupation;
        TextInputEditText etFatherOccupation = view.findViewById(id);
        if (etFatherOccupation == null) break missingId;

        id = R.id.etMaternal;
        TextInputEditText etMaternal = view.findViewById(id);
        if (etMaternal == null) break missingId;

        id = R.id.etMaternalCity;
        TextInputEditText etMaternalCity = view.findViewById(id);
        if (etMaternalCity == null) break missingId;

        id = R.id.etMotherName;
        TextInputEditText etMotherName = view.findViewById(id);
        if (etMotherName == null) break missingId;

        id = R.id.etMotherOccupation;
        TextInputEditText etMotherOccupation = view.findViewById(id);
        if (etMotherOccupation == null) break missingId;

        id = R.id.mbNext;
        MaterialButton mbNext = view.findViewById(id);
        if (mbNext == null) break missingId;

        id = R.id.mbPrev;
        MaterialButton mbPrev = view.findViewById(id);
        if (mbPrev == null) break missingId;

        id = R.id.tableLayout;
        TableLayout tableLayout = view.findViewById(id);
        if (tableLayout == null) break missingId;

        id = R.id.tvAddNewData;
        AppCompatTextView tvAddNewData = view.findViewById(id);
        if (tvAddNewData == null) break missingId;

        // The root view is cast to LinearLayoutCompat, so a layout whose root is of another type
        // fails here with a ClassCastException rather than with the missing-view message.
        binding = new FamilyInfoBinding(
          (LinearLayoutCompat) view,
          etFatherName,
          etFatherOccupation,
          etMaternal,
          etMaternalCity,
          etMotherName,
          etMotherOccupation,
          mbNext,
          mbPrev,
          tableLayout,
          tvAddNewData
        );
        break bind;
      }
      // Because the lookups run in order and stop at the first miss, the message names only that
      // first absent view; for example, if etMaternal is absent, the later views are never looked
      // up.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException(
        "Missing required view with ID: ".concat(resourceName)
      );
    }

    // Initialize the data.
    relations = new ArrayList<>();
    // Both lists must be filled before the first addMemberRow call below, since each new row's
    // spinner adapters are built from them.
    relations.add(new LocalizedTextItem("Brother", "ભાઈ", "भाई"));
    relations.add(new LocalizedTextItem("Sister", "બહેન", "बहन"));

    maritalStatuses = new ArrayList<>();
    maritalStatuses.add(new LocalizedNameItem("Single", "અપરિણીત", "अविवाहित"));
    maritalStatuses.add(new LocalizedNameItem("Married", "પરિણીત", "विवाहित"));
    maritalStatuses.add(
      new LocalizedNameItem("Divorced", "છૂટાછેડા", "तलाकशुदा")
    );

    // Add a new row to the table layout.
    addMemberRow();

    // Add another row once the last row has a member name.
    binding.tvAddNewData.setOnClickListener(
      new View.OnClickListener() {
        // Refuses a new row while the last child of the table has a blank trimmed member name, so
        // an empty row is never followed by another; if the last child is not a TableRow, the
        // click does nothing.
        @Override
        public void onClick(View v) {
          // Fetch the last view.
          View lastView =
            binding.tableLayout.getChildAt(
              binding.tableLayout.getChildCount() - 1
            );

          // Initialize the widgets.
          AppCompatEditText etMemberName = null;

          // Check if the view is a table row.
          if (lastView instanceof TableRow) {
            // Initialize the values.
            etMemberName = lastView.findViewById(R.id.etMemberName);

            // Trim the text before validation.
            String name = etMemberName.getText().toString().trim();

            // Validate the member name.
            if (name.isEmpty()) {
              // Focus moves to the empty name and a long toast explains the problem; no row is
              // added.
              etMemberName.requestFocus();
              Toast
                .makeText(
                  getActivity(),
                  getString(R.string.enter_family_member_name),
                  Toast.LENGTH_LONG
                )
                .show();
            } else {
              // Add a new row.
              addMemberRow();
            }
          }
        }
      }
    );

    // Move to the next page.
    binding.mbNext.setOnClickListener(
      new View.OnClickListener() {
        // Checks the six text fields in a fixed order and stops at the first one that is empty
        // after trimming, so each click shows only one error; nothing is written to the activity
        // until all six pass.
        @Override
        public void onClick(View v) {
          // Hide the keyboard.
          hideKeyboard(getActivity(), v);

          // Trim the values before validation.
          String fatherName = binding.etFatherName
            .getText()
            .toString()
            .trim();
          String fatherOccupation =
            binding.etFatherOccupation.getText().toString().trim();
          String motherName = binding.etMotherName.getText().toString().trim();
          String motherOccupation =
            binding.etMotherOccupation.getText().toString().trim();
          String maternal = binding.etMaternal.getText().toString().trim();
          String maternalCity =
            binding.etMaternalCity.getText().toString().trim();

          // Validate the father name.
          if (TextUtils.isEmpty(fatherName)) {
            binding.etFatherName.setError(getString(R.string.enter_father_name));
            binding.etFatherName.requestFocus();
          } else if (TextUtils.isEmpty(fatherOccupation)) {
            // Validate the father occupation.
            binding.etFatherOccupation.setError(
              getString(R.string.enter_father_occupation)
            );
            binding.etFatherOccupation.requestFocus();
          } else if (TextUtils.isEmpty(motherName)) {
            // Validate the mother name.
            binding.etMotherName.setError(getString(R.string.enter_mother_name));
            binding.etMotherName.requestFocus();
          } else if (TextUtils.isEmpty(motherOccupation)) {
            // Validate the mother occupation.
            binding.etMotherOccupation.setError(
              getString(R.string.enter_mother_occupation)
            );
            binding.etMotherOccupation.requestFocus();
          } else if (TextUtils.isEmpty(maternal)) {
            // Validate the maternal.
            binding.etMaternal.setError(getString(R.string.enter_maternal));
            binding.etMaternal.requestFocus();
          } else if (TextUtils.isEmpty(maternalCity)) {
            // Validate the maternal city.
            binding.etMaternalCity.setError(getString(R.string.enter_maternal_city));
            // For example, with every field filled but the maternal city blank, the five earlier
            // checks pass and this branch sets the error, leaving bioData unchanged and the page
            // in place.
            binding.etMaternalCity.requestFocus();
          } else {
            // Set the father name.
            ((AddBioDataActivity) getActivity())
              .bioData.fatherName = fatherName;

            // Set the father occupation.
            ((AddBioDataActivity) getActivity())
              .bioData.fatherOccupation =
              fatherOccupation;

            // Set the mother name.
            ((AddBioDataActivity) getActivity())
              .bioData.motherName = motherName;

            // Set the mother occupation.
            ((AddBioDataActivity) getActivity())
              .bioData.motherOccupation =
              motherOccupation;

            // Set the family list.
            ((AddBioDataActivity) getActivity())
              .bioData.familyMembers =
              getFamilies();

            // Set the maternal.
            ((AddBioDataActivity) getActivity())
              .bioData.maternal = maternal;

            // Set the maternal city.
            ((AddBioDataActivity) getActivity())
              .bioData.maternalCity =
              maternalCity;

            // Move to the next page.
            ((AddBioDataActivity) getActivity()).showStep(2);
          }
        }
      }
    );

    // Move to previous page.
    binding.mbPrev.setOnClickListener(
      new View.OnClickListener() {
        // Goes back to step 0 without checking or saving anything typed on this page.
        @Override
        public void onClick(View v) {
          // Hide the keyboard.
          hideKeyboard(getActivity(), v);

          // Move to the previous page.
          ((AddBioDataActivity) getActivity()).showStep(0);
        }
      }
    );

    // Return the view.
    return view;
  }

  /**
   * Appends one blank member row. It runs once during creation and again from the add link, and it
   * reads relations, maritalStatuses and binding, so onCreateView must have set all three first.
   */
  public final void addMemberRow() {
    // Inflate the view.
    View view = getLayoutInflater()
      .inflate(R.layout.row_family_member, null);

    // Bind the views.
    AppCompatSpinner spnRelation = view.findViewById(R.id.spnRelation);
    AppCompatSpinner spnStatus = view.findViewById(R.id.spnStatus);
    AppCompatImageView ivRemove = view.findViewById(R.id.ivRemove);

    // Add adapters to the spinners.
    spnRelation.setAdapter(
      new LocalizedTitleAdapter(getActivity(), R.layout.row_spinner, relations)
    );
    spnRelation.setSelection(Integer.MIN_VALUE, true);

    spnStatus.setAdapter(
      new LocalizedLabelAdapter(getActivity(), R.layout.row_spinner, maritalStatuses)
    );
    spnStatus.setSelection(Integer.MIN_VALUE, true);

    // Remove this row.
    ivRemove.setOnClickListener(new RemoveMemberListener(this, view));

    // Add the view.
    binding.tableLayout.addView(view);
  }

  /**
   * Rebuilds the member list from the table on each successful Next, reading every TableRow child
   * in screen order; a row whose trimmed name is empty still has its spinners read but is left out
   * of the result.
   */
  private ArrayList<FamilyMember> getFamilies() {
    // Initialize the families.
    ArrayList<FamilyMember> families = new ArrayList<>();

    // Iterate the rows of the table.
    for (int i = 0; i < binding.tableLayout.getChildCount(); i++) {
      // Fetch the view.
      View v = binding.tableLayout.getChildAt(i);

      // Check if the view is a table row.
      if (v instanceof TableRow) {
        // Initialize the widgets.
        AppCompatEditText etMemberName = v.findViewById(R.id.etMemberName);
        AppCompatSpinner spnRelation = v.findViewById(R.id.spnRelation);
        AppCompatSpinner spnStatus = v.findViewById(R.id.spnStatus);

        // Fetch the values.
        String name = etMemberName.getText().toString().trim();

        // Initialize the family member.
        FamilyMember familyMember = new FamilyMember();
        familyMember.name = name;

        // Check the locale.
        if (
          LocaleUtil
            .getLanguage(getActivity())
            .equalsIgnoreCase("gu")
        ) {
          // The stored relation and status are the text in the current app language: "gu" picks
          // the Gujarati strings, "hi" the Hindi ones, and any other language the English ones.
          // For example, under "hi" with the second relation selected, relation becomes the Hindi
          // text of the Sister entry.
          familyMember.relation =
            relations.get(spnRelation.getSelectedItemPosition()).gujarati;

          familyMember.status =
            maritalStatuses.get(spnStatus.getSelectedItemPosition()).gujarati;
        } else if (
          LocaleUtil
            .getLanguage(getActivity())
            .equalsIgnoreCase("hi")
        ) {
          familyMember.relation =
            relations.get(spnRelation.getSelectedItemPosition()).hindi;

          familyMember.status =
            maritalStatuses.get(spnStatus.getSelectedItemPosition()).hindi;
        } else {
          familyMember.relation =
            relations.get(spnRelation.getSelectedItemPosition()).english;

          familyMember.status =
            maritalStatuses.get(spnStatus.getSelectedItemPosition()).english;
        }

        // Check if name is not empty.
        if (!name.isEmpty()) {
          // A form whose rows all have blank names yields an empty list rather than blank members.
          families.add(familyMember);
        }
      }
    }

    // The list is newly built on each call and is never null; it is empty when no row has a name.
    return families;
  }
}
