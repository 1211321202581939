/*
 * Holds a screen's root layout, container frame, a card, three radio buttons and their RadioGroup
 * as final fields set once by the constructor. The toolbar binding sits between the card and the
 * buttons in the parameter list, and the buttons are told apart only by position, so callers must
 * pass first, second and third in that order.
 */
package c.d.a.binding;

import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.card.MaterialCardView;

public final class RadioCardBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatRadioButton rbFirst;

  @NonNull
  public final AppCompatRadioButton rbSecond;

  @NonNull
  public final AppCompatRadioButton rbThird;

  @NonNull
  public final RadioGroup radioGroup;

  public RadioCardBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull MaterialCardView cardView, @NonNull ToolbarBinding toolbarLayout,
      @NonNull AppCompatRadioButton rbFirst, @NonNull AppCompatRadioButton rbSecond,
      @NonNull AppCompatRadioButton rbThird, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.cardView = cardView;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.radioGroup = radioGroup;
  }

}
