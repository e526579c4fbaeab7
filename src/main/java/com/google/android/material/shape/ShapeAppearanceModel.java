package com.google.android.material.shape;

/**
 * A shape's corner size.
 */
public final class ShapeAppearanceModel {
  public final CornerSize ثيغه;

  public ShapeAppearanceModel(CornerSize cornerSize) {
    this.ثيغه = cornerSize;
  }
}
