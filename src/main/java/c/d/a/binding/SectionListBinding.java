/*
 * Holds a screen's root layout, header and footer frames, seven section layouts and a RecyclerView
 * as final fields set once by the constructor. The constructor also takes a ToolbarBinding and a
 * NestedScrollView, placed between the sections and the list in its parameters. Header and footer
 * share FrameLayout and the seven sections share LinearLayoutCompat, so only argument position
 * tells them apart: a call that swaps two sections compiles but fills llSectionTwo with the view
 * meant for section three.
 */
package c.d.a.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final LinearLayoutCompat llSectionOne;

  @NonNull
  public final LinearLayoutCompat llSectionTwo;

  @NonNull
  public final LinearLayoutCompat llSectionThree;

  @NonNull
  public final LinearLayoutCompat llSectionFour;

  @NonNull
  public final LinearLayoutCompat llSectionFive;

  @NonNull
  public final LinearLayoutCompat llSectionSix;

  @NonNull
  public final LinearLayoutCompat llSectionSeven;

  @NonNull
  public final RecyclerView recyclerView;

  public SectionListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull FrameLayout flFooter, @NonNull LinearLayoutCompat llSectionOne,
      @NonNull LinearLayoutCompat llSectionTwo, @NonNull LinearLayoutCompat llSectionThree,
      @NonNull LinearLayoutCompat llSectionFour, @NonNull LinearLayoutCompat llSectionFive,
      @NonNull LinearLayoutCompat llSectionSix, @NonNull LinearLayoutCompat llSectionSeven,
      @NonNull ToolbarBinding toolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.flFooter = flFooter;
    this.llSectionOne = llSectionOne;
    this.llSectionTwo = llSectionTwo;
    this.llSectionThree = llSectionThree;
    this.llSectionFour = llSectionFour;
    this.llSectionFive = llSectionFive;
    this.llSectionSix = llSectionSix;
    this.llSectionSeven = llSectionSeven;
    this.recyclerView = recyclerView;
  }

}
