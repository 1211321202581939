/*
 * Holds a screen's root layout, container frame, zoomable image view and five row layouts as final
 * fields set once by the constructor. The five rows share the LinearLayoutCompat type, so callers
 * must match the order share, delete, home, rate, create; a swap compiles but wires, say, the
 * delete row into llShare. The toolbar binding comes last in the parameter list.
 */
package c.d.a.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.kei3n.biodata.view.ZoomageView;

public final class ImageDetailBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ZoomageView zoomImage;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llRate;

  @NonNull
  public final LinearLayoutCompat llCreate;

  public ImageDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ZoomageView zoomImage, @NonNull LinearLayoutCompat llShare,
      @NonNull LinearLayoutCompat llDelete, @NonNull LinearLayoutCompat llHome,
      @NonNull LinearLayoutCompat llRate, @NonNull LinearLayoutCompat llCreate,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.zoomImage = zoomImage;
    this.llShare = llShare;
    this.llDelete = llDelete;
    this.llHome = llHome;
    this.llRate = llRate;
    this.llCreate = llCreate;
  }

}
