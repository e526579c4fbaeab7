// Stand-in for Material's BottomAppBar (not served by the registries here): only the members
// that the FAB layout listener uses. The real one is a Toolbar that draws a cradle for the FAB.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class BottomAppBar extends FrameLayout {
  public int fabAnchorMode;
  public int fabOffsetEndMode;
  public int fabDiameter;
  public float fabCornerSize;
  private int bottomInset;
  private int leftInset;
  private int rightInset;

  public BottomAppBar(Context context) {
    super(context);
  }

  void setFabDiameter(int diameter) {
    fabDiameter = diameter;
    invalidate();
  }

  void setFabCornerSize(float cornerSize) {
    fabCornerSize = cornerSize;
    invalidate();
  }

  public int getBottomInset() {
    return bottomInset;
  }

  public int getLeftInset() {
    return leftInset;
  }

  public int getRightInset() {
    return rightInset;
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    bottomInset = insets.getSystemWindowInsetBottom();
    leftInset = insets.getSystemWindowInsetLeft();
    rightInset = insets.getSystemWindowInsetRight();
    return insets;
  }

  /**
   * Here a plain holder; Material's Behavior extends HideBottomViewOnScrollBehavior.
   */
  public static class Behavior {
    public WeakReference<BottomAppBar> viewRef = new WeakReference<>(null);
    public final Rect fabContentRect = new Rect();
    public int originalBottomMargin;
  }
}
