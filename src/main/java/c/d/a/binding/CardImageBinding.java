/*
 * Holds a card view and its icon as final non-null references set once by the constructor, which
 * does no lookup itself.
 */
package c.d.a.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  public CardImageBinding(@NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivIcon) {
    this.cardView = cardView;
    this.ivIcon = ivIcon;
  }

}
