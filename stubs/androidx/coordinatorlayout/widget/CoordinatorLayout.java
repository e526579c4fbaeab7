// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (not served by the registries here):
// a FrameLayout whose children keep margin layout params.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout here; the real one runs Behaviors.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
