/*
 * Holds a card view with its icon and text views as final references set once by the constructor;
 * it does no lookup, so callers must pass views already found.
 */
package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardImageTextBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvText;

  public CardImageTextBinding(@NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvText) {
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

}
