/*
 * Stores a form's root layout, next and previous buttons, table and add-row text view in final
 * fields set once by the constructor. The two buttons share MaterialButton, so callers must pass
 * next before previous; swapped arguments compile but bind each button to the other field.
 */
package c.d.a.binding;

import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a table with its add-row link and two buttons.
 */
public final class TableFormBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final MaterialButton mbPrev;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final AppCompatTextView tvAddNewData;

  public TableFormBinding(@NonNull LinearLayoutCompat llRoot, @NonNull MaterialButton mbNext,
      @NonNull MaterialButton mbPrev, @NonNull TableLayout tableLayout,
      @NonNull AppCompatTextView tvAddNewData) {
    this.llRoot = llRoot;
    this.mbNext = mbNext;
    this.mbPrev = mbPrev;
    this.tableLayout = tableLayout;
    this.tvAddNewData = tvAddNewData;
  }

}
