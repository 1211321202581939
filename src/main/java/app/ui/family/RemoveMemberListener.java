package app.ui.family;

import android.view.View;

import com.kei3n.biodata.R;

/**
 * Handles the remove icon on a member row by asking for confirmation before the row is removed.
 */
public class RemoveMemberListener implements View.OnClickListener {

  public final FamilyInfoFragment fragment;
  public final View row;

  public RemoveMemberListener(FamilyInfoFragment fragment, View row) {
    this.fragment = fragment;
    this.row = row;
  }

  @Override
  public void onClick(View v) {
    // Check if more than one row is there.
    if (fragment.binding.tableLayout.getChildCount() > 1) {
      // Initialize the dialog.
      b.b.c.g.a_2 alertDialog = new b.b.c.g.a_2(fragment.e());
      // The dialog's message asks the user to confirm deleting this member.
      alertDialog.a.f =
        fragment.w(R.string.are_you_sure_you_want_to_delete_this_member);
      // The "no" button has no listener, so choosing it only closes the dialog.
      alertDialog.b(
          fragment.w(R.string.no),
          null
        );
      // Only "yes" removes the row, through ConfirmRemoveListener.
      alertDialog.c(
          fragment.w(R.string.yes),
          new ConfirmRemoveListener(this)
        );
      alertDialog.d();
    }
  }
}
