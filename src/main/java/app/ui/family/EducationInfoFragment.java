/*
 * Builds the education and work step of a multi-step form: it inflates the layout, finds six
 * required views and wraps them in a SpinnerFormBinding, or throws a NullPointerException naming
 * the first absent view. Both spinners are filled from DataOptions lists through
 * StringArrayAdapter. The save button requires a nonzero position in each spinner, copies both
 * positions and the trimmed texts into the host activity's bioData, then opens BioDataActivity
 * with that object as an extra. The back button asks the host to show step 2. The host must be an
 * AddBioDataActivity, since both handlers cast getActivity() to it.
 */
package app.ui.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import c.d.a.binding.SpinnerFormBinding;
import app.biodata.list.StringArrayAdapter;
import app.biodata.core.util.DataOptions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.kei3n.biodata.R;
import com.kei3n.biodata.activity.AddBioDataActivity;
import com.kei3n.biodata.activity.BioDataActivity;

import java.util.ArrayList;

public class EducationInfoFragment extends BaseFragment {
  /**
   * Assigned only after all six views are found, so it stays null if onCreateView throws; both
   * click handlers read their views through it.
   */
  public SpinnerFormBinding binding;
  /**
   * Kept from onCreateView; the save handler rejects spinner position 0, so the entry at index 0
   * of this list can never be saved.
   */
  public ArrayList<String> highestEducationOptions;
  public ArrayList<String> workOptions;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_education_info, container, false);

    // look up each view; missingId holds the id reported when one is absent
    int missingId = R.id.etAdditionalInfo;
    TextInputEditText etAdditionalInfo = (TextInputEditText) view.findViewById(R.id.etAdditionalInfo);
    if (etAdditionalInfo != null) {
      // Each success moves missingId to the next view before that lookup, so if etWorkDetails is
      // absent the exception names R.id.etWorkDetails and not an earlier id.
      missingId = R.id.etWorkDetails;
      TextInputEditText etWorkDetails = (TextInputEditText) view.findViewById(R.id.etWorkDetails);
      if (etWorkDetails != null) {
        missingId = R.id.mbPrev;
        MaterialButton mbPrev = (MaterialButton) view.findViewById(R.id.mbPrev);
        if (mbPrev != null) {
          missingId = R.id.mbSave;
          MaterialButton mbSave = (MaterialButton) view.findViewById(R.id.mbSave);
          if (mbSave != null) {
            missingId = R.id.spnEducation;
            AppCompatSpinner spnEducation = (AppCompatSpinner) view.findViewById(R.id.spnEducation);
            if (spnEducation != null) {
              missingId = R.id.spnWork;
              AppCompatSpinner spnWork = (AppCompatSpinner) view.findViewById(R.id.spnWork);
              if (spnWork != null) {
                // The inflated root is cast to LinearLayoutCompat, so the layout's root element
                // must be of that type or a ClassCastException is thrown.
                binding = new SpinnerFormBinding((LinearLayoutCompat) view, etAdditionalInfo,
                    etWorkDetails, mbPrev, mbSave, spnEducation, spnWork);

                //highest education spinner
                highestEducationOptions = DataOptions.getEducationOptions(getActivity());
                StringArrayAdapter highestEducationAdapter =
                    new StringArrayAdapter(getActivity(), R.layout.row_spinner, highestEducationOptions);
                binding.spnEducation.setAdapter(highestEducationAdapter);
                binding.spnEducation.setSelection(Integer.MIN_VALUE, true);

                //work spinner
                workOptions = DataOptions.getWorkOptions(getActivity());
                StringArrayAdapter workAdapter = new StringArrayAdapter(getActivity(), R.layout.row_spinner, workOptions);
                binding.spnWork.setAdapter(workAdapter);
                binding.spnWork.setSelection(Integer.MIN_VALUE, true);

                //next
                binding.mbSave.setOnClickListener(new View.OnClickListener(){
                  public void onClick(View v){
                    hideKeyboard(getActivity(), v);
                    // Positions are read at click time, so they reflect whatever the user has
                    // selected since the spinners were set up.
                    int highestEducationPosition = binding.spnEducation.getSelectedItemPosition();
                    int workPosition = binding.spnWork.getSelectedItemPosition();

                    // Both texts are trimmed and stored without any check, so a field left blank
                    // or holding only spaces is saved as an empty string.
                    String workDetails = binding.etWorkDetails.getText().toString().trim();
                    String additionalInfo = binding.etAdditionalInfo.getText().toString().trim();

                    // Education is checked before work, so at most one toast appears per click;
                    // with both at position 0 only the education message shows and nothing is
                    // saved.
                    if (highestEducationPosition == 0){
                      Toast.makeText(getActivity(), getString(R.string.select_highest_education), Toast.LENGTH_LONG).show();
                    }
                    else if (workPosition == 0){
                      Toast.makeText(getActivity(), getString(R.string.select_working_as), Toast.LENGTH_LONG).show();
                    }
                   else {
                      ((AddBioDataActivity) getActivity()).bioData.educationPosition = highestEducationPosition;
                      ((AddBioDataActivity) getActivity()).bioData.workPosition = workPosition;
                      ((AddBioDataActivity) getActivity()).bioData.workDetails = workDetails;
                      ((AddBioDataActivity) getActivity()).bioData.additionalInfo = additionalInfo;

                      //start biodata activity
                      Intent i = new Intent(getActivity(), BioDataActivity.class);
                      // The host must be AddBioDataActivity; its bioData is filled first and
                      // then passed in the intent under "bioDataInfo".
                      i.putExtra("bioDataInfo", ((AddBioDataActivity) getActivity()).bioData);
                      startActivity(i);
                      // Runs after startActivity(i) to set the slide animation for the move to the next
                      // screen.
                      getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                  }
                });

                //back
                binding.mbPrev.setOnClickListener(new View.OnClickListener(){
                  public void onClick(View v){
                    // Hides the keyboard, then hands control back to the host to show step 2;
                    // nothing typed on this screen is written to bioData on this path.
                    hideKeyboard(getActivity(), v);
                    ((AddBioDataActivity) getActivity()).showStep(2);
                  }
                });

                // binding.llRoot is the inflated view itself, so this returns the same hierarchy
                // that was searched above.
                return binding.llRoot;
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns missingId into its full
    // resource name for the exception message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
