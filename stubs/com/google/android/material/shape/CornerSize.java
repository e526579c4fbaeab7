// Stand-in for Material's CornerSize (not served by the registries here): a corner size as a
// fraction of the shorter side of the bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public class CornerSize {
  private final float fraction;

  public CornerSize(float fraction) {
    this.fraction = fraction;
  }

  public float getCornerSize(RectF bounds) {
    return fraction * Math.min(bounds.width(), bounds.height());
  }
}
