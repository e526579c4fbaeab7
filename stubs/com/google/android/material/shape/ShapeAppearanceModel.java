// Stand-in for Material's ShapeAppearanceModel (not served by the registries here): one corner
// size, which the FAB layout listener reads as the top-left one.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
  private final CornerSize topLeftCornerSize;

  public ShapeAppearanceModel(CornerSize cornerSize) {
    this.topLeftCornerSize = cornerSize;
  }

  public CornerSize getTopLeftCornerSize() {
    return topLeftCornerSize;
  }
}
