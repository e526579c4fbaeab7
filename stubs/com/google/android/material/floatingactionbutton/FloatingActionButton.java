// Stand-in for Material's FloatingActionButton (not served by the registries here): the view's
// padding stands in for its shadow padding, and its shape is round.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageButton;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public class FloatingActionButton extends ImageButton {
  /**
   * The shape is fixed at round here, while Material's button takes its shape from theme and style
   * attributes.
   */
  private final ShapeAppearanceModel shape = new ShapeAppearanceModel(new CornerSize(0.5f));

  public FloatingActionButton(Context context) {
    super(context);
  }

  public void getMeasuredContentRect(Rect r) {
    r.set(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(),
        getMeasuredHeight() - getPaddingBottom());
  }

  public ShapeAppearanceModel getShapeAppearanceModel() {
    return shape;
  }
}
