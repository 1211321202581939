/*
 * Holds a row's outer layout, inner content layout and three text views as final fields set once
 * by the constructor. Arguments of the same type are told apart only by position, so callers must
 * keep the first, second, third order.
 */
package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class InfoRowBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  public InfoRowBinding(@NonNull LinearLayoutCompat llRoot, @NonNull LinearLayoutCompat llContent,
      @NonNull AppCompatTextView tvFirst, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvThird) {
    this.llRoot = llRoot;
    this.llContent = llContent;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }
}
