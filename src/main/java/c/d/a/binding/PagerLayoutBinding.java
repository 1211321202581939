/*
 * Holds a screen's root layout, container frame, four image views, four text views and a
 * NonSwipeableViewPager as final fields set once by the constructor. The parameter list runs four
 * images, then the toolbar binding, then four texts, then the pager. Each group shares one type,
 * so a misordered call still compiles but binds, for example, the second image into ivThird;
 * callers must follow this order exactly.
 */
package c.d.a.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.kei3n.biodata.view.NonSwipeableViewPager;

public final class PagerLayoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  @NonNull
  public final AppCompatImageView ivFourth;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  @NonNull
  public final AppCompatTextView tvFourth;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  public PagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivFirst,
      @NonNull AppCompatImageView ivSecond, @NonNull AppCompatImageView ivThird,
      @NonNull AppCompatImageView ivFourth, @NonNull ToolbarBinding toolbarLayout,
      @NonNull AppCompatTextView tvFirst, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvThird, @NonNull AppCompatTextView tvFourth,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.viewPager = viewPager;
  }

}
