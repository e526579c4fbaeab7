package com.google.android.material.shape;

import android.graphics.RectF;

/**
 * A corner size as a fraction of the shorter side of the bounds.
 */
public class CornerSize {
  private final float fraction;

  public CornerSize(float fraction) {
    this.fraction = fraction;
  }

  public float ﻝبـق(RectF bounds) {
    return fraction * Math.min(bounds.width(), bounds.height());
  }
}
