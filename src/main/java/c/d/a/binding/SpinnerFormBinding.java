/*
 * Holds a form's root layout, two text fields, back and save buttons and two spinners as final
 * fields set once by the constructor. EducationInfoFragment builds it only after finding every
 * view, and its click handlers read the spinners and fields through these references. The two text
 * fields, two buttons and two spinners each share a type, so argument order alone decides which
 * field each view lands in.
 */
package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SpinnerFormBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextInputEditText etAdditionalInfo;

  @NonNull
  public final TextInputEditText etWorkDetails;

  @NonNull
  public final MaterialButton mbPrev;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final AppCompatSpinner spnEducation;

  @NonNull
  public final AppCompatSpinner spnWork;

  public SpinnerFormBinding(@NonNull LinearLayoutCompat llRoot,
      @NonNull TextInputEditText etAdditionalInfo, @NonNull TextInputEditText etWorkDetails,
      @NonNull MaterialButton mbPrev, @NonNull MaterialButton mbSave,
      @NonNull AppCompatSpinner spnEducation, @NonNull AppCompatSpinner spnWork) {
    this.llRoot = llRoot;
    this.etAdditionalInfo = etAdditionalInfo;
    this.etWorkDetails = etWorkDetails;
    this.mbPrev = mbPrev;
    this.mbSave = mbSave;
    this.spnEducation = spnEducation;
    this.spnWork = spnWork;
  }

}
