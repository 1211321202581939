package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds two text fields, two buttons and two spinners whose root is a linear layout.
 */
public final class SpinnerFormBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextInputEditText etFirst;

  @NonNull
  public final TextInputEditText etSecond;

  @NonNull
  public final MaterialButton btnFirst;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final AppCompatSpinner spinnerFirst;

  @NonNull
  public final AppCompatSpinner spinnerSecond;

  /**
   * EducationInfoFragment passes the additional-info field as etFirst and the work-details field
   * as etSecond.
   */
  public SpinnerFormBinding(@NonNull LinearLayoutCompat llRoot, @NonNull TextInputEditText etFirst,
      @NonNull TextInputEditText etSecond, @NonNull MaterialButton btnFirst,
      @NonNull MaterialButton btnSecond, @NonNull AppCompatSpinner spinnerFirst,
      @NonNull AppCompatSpinner spinnerSecond) {
    this.llRoot = llRoot;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
  }

}
