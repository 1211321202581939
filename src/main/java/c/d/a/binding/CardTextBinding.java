/*
 * Holds a card view and its text view as final references assigned once by the constructor, with
 * no lookup.
 */
package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView tvText;

  public CardTextBinding(@NonNull MaterialCardView cardView, @NonNull AppCompatTextView tvText) {
    this.cardView = cardView;
    this.tvText = tvText;
  }
}
