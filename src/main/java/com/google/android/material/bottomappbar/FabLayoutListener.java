/*
 * Keeps the bottom app bar's view of the FAB in step with the FAB's layout. On every layout pass
 * it reads the bar through the behavior's reference. For a FloatingActionButton it pushes the
 * measured diameter and top-left corner size to the bar. While the behavior records no original
 * bottom margin, it rewrites the FAB's margins from the bar's anchor mode, insets and end offset.
 * The listener, the behavior and the bar share the behavior's fabContentRect and
 * originalBottomMargin.
 */
package com.google.android.material.bottomappbar;

import android.graphics.RectF;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhua35gy1uha.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ViewUtils;

/**
 * Layout listener on the FAB that keeps the bar's FAB diameter, corner size and FAB margins in
 * step with the FAB's latest layout.
 */
public final class FabLayoutListener implements View.OnLayoutChangeListener {
  /**
   * Supplies the bar reference, the reusable content rect and originalBottomMargin read on each
   * layout.
   */
  public final BottomAppBar.Behavior behavior;

  public FabLayoutListener(BottomAppBar.Behavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // A null result is treated as the bar being gone.
    BottomAppBar bar = behavior.viewRef.get();
    // The listener removes itself once the bar is gone or the view is not a FAB type, so later
    // layouts do nothing.
    if (bar == null
        || !(v instanceof FloatingActionButton || v instanceof ExtendedFloatingActionButton)) {
      v.removeOnLayoutChangeListener(this);
      return;
    }

    // An ExtendedFloatingActionButton keeps this plain view height for the offset below.
    int currentFabHeight = v.getHeight();
    if (v instanceof FloatingActionButton) {
      FloatingActionButton fab = (FloatingActionButton) v;
      // Fills the behavior's shared rect in place, so each layout overwrites the previous one's
      // values.
      fab.getMeasuredContentRect(behavior.fabContentRect);
      // For a FloatingActionButton the height comes from the measured content rect rather than the
      // view height.
      currentFabHeight = behavior.fabContentRect.height();
      bar.setFabDiameter(currentFabHeight);
      // The corner size is measured against a float copy of the content rect.
      bar.setFabCornerSize(
          fab.getShapeAppearanceModel()
              .getTopLeftCornerSize()
              .getCornerSize(new RectF(behavior.fabContentRect)));
    }

    // The cast assumes the FAB sits in a CoordinatorLayout; any other params type throws
    // ClassCastException.
    CoordinatorLayout.LayoutParams fabLayoutParams =
        (CoordinatorLayout.LayoutParams) v.getLayoutParams();
    // Margins are only recomputed while originalBottomMargin is 0; otherwise the existing margins
    // stay as they are.
    if (behavior.originalBottomMargin == 0) {
      // Example: measured height 64 and content height 56 give an offset of 4.
      int fabVerticalOffset = (v.getMeasuredHeight() - currentFabHeight) / 2;
      // An anchor mode other than 0 or 1 leaves bottomMargin as it was.
      if (bar.fabAnchorMode == 1) {
        int defaultBottomMargin =
            bar.getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fab_bottom_margin);
        // Mode 1 places the content at the default margin above the bottom inset, less the
        // vertical offset.
        fabLayoutParams.bottomMargin = bar.getBottomInset() + defaultBottomMargin - fabVerticalOffset;
      } else if (bar.fabAnchorMode == 0) {
        // Mode 0 centres the FAB on the bar plus inset, e.g. bar 80, inset 24, FAB 56 gives (80 +
        // 24 - 56) / 2 = 24.
        fabLayoutParams.bottomMargin = (bar.getMeasuredHeight() +  bar.getBottomInset() - v.getMeasuredHeight()) / 2;
      }
      // Both side margins are reset from the insets before the end offset is added, so repeated
      // layouts do not pile the offset up.
      fabLayoutParams.leftMargin = bar.getLeftInset();
      fabLayoutParams.rightMargin = bar.getRightInset();
      // When the FAB lays out right to left the end offset goes on the left margin, otherwise on
      // the right.
      if (ViewUtils.isLayoutRtl(v)) {
        fabLayoutParams.leftMargin += bar.fabOffsetEndMode;
      } else {
        fabLayoutParams.rightMargin += bar.fabOffsetEndMode;
      }
    }
  }
}
