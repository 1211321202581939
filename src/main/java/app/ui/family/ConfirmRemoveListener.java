package app.ui.family;

import android.content.DialogInterface;

/**
 * Removes the row held by the RemoveMemberListener once the user confirms.
 */
public class ConfirmRemoveListener implements DialogInterface.OnClickListener {

  public final RemoveMemberListener removeListener;

  public ConfirmRemoveListener(RemoveMemberListener removeListener) {
    this.removeListener = removeListener;
  }

  /**
   * The row is removed whichever button index arrives, because this listener is attached only to
   * the "yes" button.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Remove the row.
    removeListener.fragment.binding.tableLayout.removeView(
      removeListener.row
    );
  }
}
