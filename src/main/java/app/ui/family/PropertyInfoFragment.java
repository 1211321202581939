/*
 * Builds the property step of the biodata form as a table of rows, each pairing a property-type
 * spinner with an address field and a remove icon. onCreateView binds the views, fills
 * propertyTypes with five labels in Gujarati, Hindi or English according to the app language, and
 * adds one starting row. addPropertyRow needs that list to be filled first, because each row's
 * spinner adapter is built from it. The add link appends a row only once the last row has an
 * address. Next gathers every row with a non-blank address into activity.bioData.properties and
 * calls showStep(3), while Prev calls showStep(1) without saving the rows.
 */
package app.ui.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import app.biodata.list.StringArrayAdapter;
import c.d.a.binding.TableFormBinding;
import app.model.BioData;
import app.biodata.core.model.PropertyItem;
import app.common.util.locale.LocaleUtil;

import com.google.android.material.button.MaterialButton;
import com.kei3n.biodata.R;
import com.kei3n.biodata.activity.AddBioDataActivity;

import java.util.ArrayList;

public class PropertyInfoFragment extends BaseFragment {

    /**
     * Also read by RemoveRowListener, which counts the rows through binding.tableLayout.
     */
    public TableFormBinding binding;
    /**
     * Each language lists its labels in the same order, so a spinner position always means the
     * same kind of property; the stored type is the label text itself, in the language active when
     * the list was built.
     */
    public ArrayList<String> propertyTypes;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_property_info, viewGroup, false);
        int i = R.id.mbNext;
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.mbNext);
        if (materialButton != null) {
            i = R.id.mbPrev;
            MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.mbPrev);
            if (materialButton2 != null) {
                i = R.id.tableLayout;
                TableLayout tableLayout = (TableLayout) inflate.findViewById(R.id.tableLayout);
                if (tableLayout != null) {
                    i = R.id.tvAddNewData;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tvAddNewData);
                    if (appCompatTextView != null) {
                        binding = new TableFormBinding((LinearLayoutCompat) inflate, materialButton, materialButton2, tableLayout, appCompatTextView);
                        FragmentActivity activity = getActivity();
                        propertyTypes = new ArrayList<>();
                        // The language is read when the view is created; any code other than gu or
                        // hi falls back to English.
                        if (LocaleUtil.getLanguage(activity).equalsIgnoreCase("gu")) {
                            propertyTypes.add("રહેણાંક");
                            propertyTypes.add("કૃષિ");
                            propertyTypes.add("વાણિજ્યિક");
                            propertyTypes.add("ઔદ્યોગિક");
                            propertyTypes.add("અન્ય");
                        } else if (LocaleUtil.getLanguage(activity).equalsIgnoreCase("hi")) {
                            propertyTypes.add("आवासीय");
                            propertyTypes.add("कृषि");
                            propertyTypes.add("व्यावसायिक");
                            propertyTypes.add("औद्योगिक");
                            propertyTypes.add("अन्य");
                        } else {
                            propertyTypes.add("Residential");
                            propertyTypes.add("Agricultural");
                            propertyTypes.add("Commercial");
                            propertyTypes.add("Industrial");
                            propertyTypes.add("Other");
                        }
                        // The table starts with one row before the user taps add.
                        addPropertyRow();
                        binding.tvAddNewData.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the last row is checked, because addPropertyRow always
                                // appends at the end; if the last child is not a TableRow, the
                                // click does nothing.
                                View childAt = binding.tableLayout.getChildAt(binding.tableLayout.getChildCount() - 1);
                                if (childAt instanceof TableRow) {
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) childAt.findViewById(R.id.etPropertyAddress);
                                    if (appCompatEditText.getText().toString().trim().isEmpty()) {
                                        appCompatEditText.requestFocus();
                                        Toast.makeText(getActivity(), getString(R.string.enter_property_address), Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    addPropertyRow();
                                }
                            }
                        });
                        binding.mbNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideKeyboard(getActivity(), view);
                                AddBioDataActivity activity = (AddBioDataActivity) getActivity();
                                BioData bioData = activity.bioData;
                                // A fresh list replaces bioData.properties on every Next, so rows
                                // removed or emptied since an earlier visit drop out.
                                ArrayList<PropertyItem> properties = new ArrayList<>();
                                for (int i = 0; i < binding.tableLayout.getChildCount(); i++) {
                                    View childAt = binding.tableLayout.getChildAt(i);
                                    if (childAt instanceof TableRow) {
                                        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) childAt.findViewById(R.id.spnPropertyType);
                                        String trim = ((AppCompatEditText) childAt.findViewById(R.id.etPropertyAddress)).getText().toString().trim();
                                        PropertyItem propertyItem = new PropertyItem();
                                        // The spinner position indexes propertyTypes directly,
                                        // which lines up because each row's adapter was built from
                                        // this same list.
                                        propertyItem.propertyType = propertyTypes.get(appCompatSpinner.getSelectedItemPosition());
                                        propertyItem.address = trim;
                                        // Rows with a blank address are skipped: three rows whose
                                        // second address is only spaces give a two-item list.
                                        if (!trim.isEmpty()) {
                                            properties.add(propertyItem);
                                        }
                                    }
                                }
                                bioData.properties = properties;
                                ((AddBioDataActivity) getActivity()).showStep(3);
                            }
                        });
                        binding.mbPrev.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Prev writes nothing to bioData, so table edits made since the
                                // last Next are not saved.
                                hideKeyboard(getActivity(), view);
                                ((AddBioDataActivity) getActivity()).showStep(1);
                            }
                        });
                        return binding.llRoot;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Inflates one row without a parent and appends it to the table. It needs propertyTypes and
     * binding to be set, so it must run after onCreateView has built both.
     */
    public final void addPropertyRow() {
        LayoutInflater inflater = getLayoutInflater();
        View inflate = inflater.inflate(R.layout.row_add_property, null);
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) inflate.findViewById(R.id.spnPropertyType);
        AppCompatEditText appCompatEditText = (AppCompatEditText) inflate.findViewById(R.id.etPropertyAddress);
        ImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.ivRemove);
        appCompatSpinner.setAdapter(new StringArrayAdapter(getActivity(), R.layout.row_spinner, propertyTypes));
        appCompatSpinner.setSelection(Integer.MIN_VALUE, true);
        // Each row gets its own RemoveRowListener, which holds that row's view.
        appCompatImageView.setOnClickListener(new RemoveRowListener(this, inflate));
        binding.tableLayout.addView(inflate);
    }
}
