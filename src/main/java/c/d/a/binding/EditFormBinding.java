package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds a form of five text fields, an image, a submit button and a title.
 */
public final class EditFormBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextInputEditText etFieldOne;

  @NonNull
  public final TextInputEditText etFieldTwo;

  @NonNull
  public final TextInputEditText etFieldThree;

  @NonNull
  public final TextInputEditText etFieldFour;

  @NonNull
  public final TextInputEditText etFieldFive;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  public EditFormBinding(@NonNull LinearLayoutCompat llRoot, @NonNull TextInputEditText etFieldOne,
      @NonNull TextInputEditText etFieldTwo, @NonNull TextInputEditText etFieldThree,
      @NonNull TextInputEditText etFieldFour, @NonNull TextInputEditText etFieldFive,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatTextView tvTitle) {
    this.llRoot = llRoot;
    this.etFieldOne = etFieldOne;
    this.etFieldTwo = etFieldTwo;
    this.etFieldThree = etFieldThree;
    this.etFieldFour = etFieldFour;
    this.etFieldFive = etFieldFive;
    this.ivImage = ivImage;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
  }

}
