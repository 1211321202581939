/*
 * Stores nine already-found views in final fields, assigned once by the constructor; it does no
 * lookup or null check of its own and relies on the caller. Five parameters share the
 * TextInputEditText type, so a call that passes them in another order still compiles but binds the
 * wrong fields, for example a name field landing in etHeight.
 */
package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds a form of five text fields, a photo, a next button and the birth date.
 */
public final class EditFormBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextInputEditText etBirthPlace;

  @NonNull
  public final TextInputEditText etContactNo;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  /**
   * Parameter order is the root, then the five text fields in alphabetical order of name, then the
   * image, the button and the date view.
   */
  public EditFormBinding(@NonNull LinearLayoutCompat llRoot,
      @NonNull TextInputEditText etBirthPlace, @NonNull TextInputEditText etContactNo,
      @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etWeight, @NonNull AppCompatImageView ivProfile,
      @NonNull MaterialButton mbNext, @NonNull AppCompatTextView tvBirthDate) {
    this.llRoot = llRoot;
    this.etBirthPlace = etBirthPlace;
    this.etContactNo = etContactNo;
    this.etHeight = etHeight;
    this.etName = etName;
    this.etWeight = etWeight;
    this.ivProfile = ivProfile;
    this.mbNext = mbNext;
    this.tvBirthDate = tvBirthDate;
  }

}
