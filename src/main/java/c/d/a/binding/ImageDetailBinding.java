package c.d.a.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.kei3n.biodata.view.ZoomageView;

/**
 * Holds a zoomable image and five rows under a container; the toolbar binding passed in is not
 * stored.
 */
public final class ImageDetailBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ZoomageView zoomImage;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final LinearLayoutCompat llThree;

  @NonNull
  public final LinearLayoutCompat llFour;

  @NonNull
  public final LinearLayoutCompat llFive;

  /**
   * Argument order differs from field order, because the toolbar comes last, so callers must match
   * this signature exactly.
   */
  public ImageDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ZoomageView zoomImage, @NonNull LinearLayoutCompat llOne,
      @NonNull LinearLayoutCompat llTwo, @NonNull LinearLayoutCompat llThree,
      @NonNull LinearLayoutCompat llFour, @NonNull LinearLayoutCompat llFive,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.zoomImage = zoomImage;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.llFour = llFour;
    this.llFive = llFive;
  }

}
