/*
 * Holds a screen's root layout, container frame and RecyclerView as final fields set once by the
 * constructor, which takes a ToolbarBinding as its third argument between the frame and the list.
 */
package c.d.a.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
  }

}
