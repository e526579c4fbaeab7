package com.google.android.material.internal;

import android.view.View;

public final class ufeedufeddu634u62f_2 {
  /** True when the view lays out right to left, where the end side is the left side. */
  public static boolean ﺵﺱﻭع(View v) {
    return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
