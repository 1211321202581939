/*
 * Holds direct references to the views of the family step of the form, so code can reach each
 * field without looking it up by id. The constructor only stores the eleven views it is given and
 * does no lookup of its own, so the caller must pass them in the constructor's exact order.
 */
package c.d.a.binding;

import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the family form: six text fields, two buttons and the member table with its add link.
 */
public final class FamilyInfoBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextInputEditText etFatherName;

  @NonNull
  public final TextInputEditText etFatherOccupation;

  @NonNull
  public final TextInputEditText etMaternal;

  @NonNull
  public final TextInputEditText etMaternalCity;

  @NonNull
  public final TextInputEditText etMotherName;

  @NonNull
  public final TextInputEditText etMotherOccupation;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final MaterialButton mbPrev;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final AppCompatTextView tvAddNewData;

  /**
   * Six parameters share the TextInputEditText type and two share MaterialButton, so only their
   * position tells them apart. The order is father name, father occupation, maternal, maternal
   * city, mother name, mother occupation, then next before previous. A swapped pair still
   * compiles.
   */
  public FamilyInfoBinding(@NonNull LinearLayoutCompat llRoot,
      @NonNull TextInputEditText etFatherName, @NonNull TextInputEditText etFatherOccupation,
      @NonNull TextInputEditText etMaternal, @NonNull TextInputEditText etMaternalCity,
      @NonNull TextInputEditText etMotherName, @NonNull TextInputEditText etMotherOccupation,
      @NonNull MaterialButton mbNext, @NonNull MaterialButton mbPrev,
      @NonNull TableLayout tableLayout, @NonNull AppCompatTextView tvAddNewData) {
    this.llRoot = llRoot;
    this.etFatherName = etFatherName;
    this.etFatherOccupation = etFatherOccupation;
    this.etMaternal = etMaternal;
    this.etMaternalCity = etMaternalCity;
    this.etMotherName = etMotherName;
    this.etMotherOccupation = etMotherOccupation;
    this.mbNext = mbNext;
    this.mbPrev = mbPrev;
    this.tableLayout = tableLayout;
    this.tvAddNewData = tvAddNewData;
  }

}
