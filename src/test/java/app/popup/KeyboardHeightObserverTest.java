/*
 * Checks KeyboardHeightObserver, which runs as a global layout listener on the activity's decor
 * view and treats growth of the decor's bottom past its first laid-out value as keyboard height. A
 * new height goes to the popup's onKeyboardHeightChange, to PopupConfig.keyboardHeight and to the
 * shared last array, and it moves the popup up by that amount. A repeated height is ignored, and a
 * PartShadowPopupView that is showing is told of the height but not moved.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.status.PopupStatus;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHeightObserverTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> heights = new ArrayList<>();
    /**
     * One-element array shared with the observer; after each change it holds the last height seen.
     */
    private final int[] last = {0};
    private int base;

    private View observe(BasePopupView popup) {
        activity.setContentView(popup);
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The bottom after the first layout is the zero-keyboard level that keyboard() measures
        // from.
        base = decor.getBottom();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardHeightObserver(activity.getWindow(), last, new PopupHolder(popup)));
        return decor;
    }

    private void keyboard(View decor, int height) {
        // Lays the decor out taller, so a height of 300 gives a bottom of base + 300, which the
        // test expects to be reported as 300.
        decor.layout(0, 0, decor.getWidth(), base + height);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void popupMovesAboveTheKeyboardAndBack() {
        BasePopupView popup = new BasePopupView(activity) {
            @Override
            public void onKeyboardHeightChange(int height) {
                heights.add(height);
            }
        };
        View decor = observe(popup);
        keyboard(decor, 300);
        assertEquals(List.of(300), heights);
        assertEquals(300, PopupConfig.keyboardHeight);
        assertEquals(-300f, popup.getTranslationY(), 0f);
        assertTrue(popup.hasMoveUp);
        assertEquals(300, last[0]);

        keyboard(decor, 300);
        // The same height again brings no second callback.
        assertEquals(1, heights.size());

        keyboard(decor, 0);
        assertEquals(List.of(300, 0), heights);
        assertEquals(0f, popup.getTranslationY(), 0f);
        assertFalse(popup.hasMoveUp);
    }

    @Test
    public void showingPartShadowPopupStaysInPlace() {
        PartShadowPopupView popup = new PartShadowPopupView(activity) {
            @Override
            public void onKeyboardHeightChange(int height) {
                heights.add(height);
            }
        };
        popup.popupStatus = PopupStatus.Showing;
        keyboard(observe(popup), 300);
        assertEquals(List.of(300), heights);
        assertEquals(0f, popup.getTranslationY(), 0f);
        assertFalse(popup.hasMoveUp);
        assertEquals(300, last[0]);
    }
}
