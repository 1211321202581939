/*
 * Binds a toolbar: bind casts the given root to Toolbar, finds its title text view by id, and
 * throws a NullPointerException naming that id if it is absent; otherwise it builds a
 * ToolbarBinding from those views.
 */
package c.d.a.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.kei3n.biodata.R;

public final class ToolbarBinding {
  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvToolbarTitle) {
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The root must itself be a Toolbar, otherwise this cast throws ClassCastException before the
    // title lookup runs.
    Toolbar toolbar = (Toolbar) rootView;

    View tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
    if (tvToolbarTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_toolbar_title)));
    }
    AppCompatTextView tvToolbarTitle1 = (AppCompatTextView) tvToolbarTitle;

    return new ToolbarBinding(toolbar, toolbar, tvToolbarTitle1);
  }

}
