package app.ui.family;

import android.content.DialogInterface;

/**
 * Removes the row held by the RemoveMemberListener or the RemoveRowListener once the user confirms.
 */
public class ConfirmRemoveListener implements DialogInterface.OnClickListener {

  public final RemoveMemberListener removeListener;

  public final RemoveRowListener listener;

  public ConfirmRemoveListener(RemoveMemberListener removeListener) {
    this.removeListener = removeListener;
    this.listener = null;
  }

  public ConfirmRemoveListener(RemoveRowListener removeRowListener) {
    this.removeListener = null;
    this.listener = removeRowListener;
  }

  /**
   * The row is removed whichever button index arrives, because this listener is attached only to
   * the "yes" button.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (removeListener != null) {
      // Remove the row.
      removeListener.fragment.binding.tableLayout.removeView(
        removeListener.row
      );
    } else {
      // This removes the row captured when the listener was made.
      listener.fragment.binding.tableLayout.removeView(listener.rowView);
    }
  }
}
