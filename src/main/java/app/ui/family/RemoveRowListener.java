/*
 * Click handler for a property row's remove icon. It asks for confirmation and does nothing while
 * the table has a single child, so the last remaining row cannot be removed this way.
 */
package app.ui.family;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.kei3n.biodata.R;

public class RemoveRowListener implements View.OnClickListener {

    public final PropertyInfoFragment fragment;
    public final View rowView;

    public RemoveRowListener(PropertyInfoFragment propertyInfoFragment, View view) {
        this.fragment = propertyInfoFragment;
        this.rowView = view;
    }

    @Override
    public void onClick(View view) {
        if (fragment.binding.tableLayout.getChildCount() > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setMessage(fragment.getString(R.string.are_you_sure_you_want_to_delete_this_property));
            builder.setNegativeButton(fragment.getString(R.string.no), null);
            // Yes passes this listener, with its fragment and rowView, to ConfirmRemoveListener;
            // No just closes the dialog.
            builder.setPositiveButton(fragment.getString(R.string.yes), new ConfirmRemoveListener(this));
            builder.show();
        }
    }
}
