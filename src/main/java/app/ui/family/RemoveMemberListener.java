/*
 * Asks for confirmation before deleting one family-member row, and holds both the fragment and
 * that row so the confirming ConfirmRemoveListener can remove that exact view from the fragment's
 * table.
 */
package app.ui.family;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.kei3n.biodata.R;

public class RemoveMemberListener implements View.OnClickListener {

  public final FamilyInfoFragment fragment;
  public final View row;

  public RemoveMemberListener(FamilyInfoFragment fragment, View row) {
    this.fragment = fragment;
    this.row = row;
  }

  /**
   * Does nothing while the table has a single child, so the last row can never be removed;
   * choosing No only closes the dialog.
   */
  @Override
  public void onClick(View v) {
    // Check if more than one row is there.
    if (fragment.binding.tableLayout.getChildCount() > 1) {
      // Initialize the dialog.
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
      alertDialog.setMessage(
        fragment.getString(R.string.are_you_sure_you_want_to_delete_this_member));
      alertDialog.setNegativeButton(
          fragment.getString(R.string.no),
          null
        );
      alertDialog.setPositiveButton(
          fragment.getString(R.string.yes),
          new ConfirmRemoveListener(this)
        );
      alertDialog.show();
    }
  }
}
