/*
 * Dialog click listener whose constructor and onClick both do nothing, so a click runs no code.
 */
package app.ui.family;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {


  public CancelClickListener(BaseFragment fragment) {

  }

  @Override public void onClick(DialogInterface d, int w) {

  }
}
