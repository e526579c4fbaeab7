/*
 * Measures how far the soft keyboard reaches into a window. It uses the decor view's bottom edge,
 * the visible display frame and the stable bottom inset.
 */
package app.popup;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public final class KeyboardHeightUtils {

    /**
     * The part of the window that the visible frame leaves uncovered at the bottom, less the
     * navigation bar, so that a nav bar does not read as a keyboard.
     */
    public static int getKeyboardHeight(Window window) {
        View decor = window.getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        WindowInsets insets = decor.getRootWindowInsets();
        // Null insets, as on a view that is not attached yet, count as no navigation bar.
        int navBar = insets == null ? 0 : insets.getStableInsetBottom();
        // Clamped at 0. For example, decor bottom 2000, visible bottom 1200 and nav bar 100 give
        // 700; with no keyboard, 2000 - 1900 - 100 gives 0.
        return Math.max(0, decor.getBottom() - r.bottom - navBar);
    }
}
