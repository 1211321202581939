package c.d.a.binding;

import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a table with a title and two buttons.
 */
public final class TableFormBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final MaterialButton btnFirst;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  public TableFormBinding(@NonNull LinearLayoutCompat llRoot, @NonNull MaterialButton btnFirst,
      @NonNull MaterialButton btnSecond, @NonNull TableLayout tableLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.llRoot = llRoot;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tableLayout = tableLayout;
    this.tvTitle = tvTitle;
  }

}
