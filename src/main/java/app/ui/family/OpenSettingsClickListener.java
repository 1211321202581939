/*
 * On click, opens the system application-details settings screen for this app, using a package:
 * URI built from the fragment's activity; the fragment must be attached when the click arrives.
 */
package app.ui.family;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {

  public final BaseFragment fragment;

  public OpenSettingsClickListener(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface d, int w) {
    final Intent intent =
        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + fragment.getActivity().getPackageName()));
    fragment.startActivity(intent);
  }
}
