// Stand-in for Material's ExtendedFloatingActionButton (not served by the registries here).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

/**
 * Material's version extends MaterialButton, not Button.
 */
public class ExtendedFloatingActionButton extends Button {
  public ExtendedFloatingActionButton(Context context) {
    super(context);
  }
}
