// Stand-in for Material's ViewUtils (not served by the registries here): only the member that the
// FAB layout listener uses.
package com.google.android.material.internal;

import android.view.View;

public final class ViewUtils {
  /** True when the view lays out right to left, where the end side is the left side. */
  public static boolean isLayoutRtl(View v) {
    return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
