/*
 * Holds an item's root layout and its text view as final references, assigned once by the
 * constructor without any lookup.
 */
package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemTextBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvText;

  public ItemTextBinding(@NonNull LinearLayoutCompat llRoot, @NonNull AppCompatTextView tvText) {
    this.llRoot = llRoot;
    this.tvText = tvText;
  }
}
