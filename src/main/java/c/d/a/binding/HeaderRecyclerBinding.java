/*
 * Holds a screen's root layout, container frame, header row and RecyclerView as final references
 * assigned once by the constructor. Callers must supply a ToolbarBinding as the fourth argument,
 * between the header and the list.
 */
package c.d.a.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderRecyclerBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  public HeaderRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayoutCompat llHeader,
      @NonNull ToolbarBinding toolbarLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
  }

}
