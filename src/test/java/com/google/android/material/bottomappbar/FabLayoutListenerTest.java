/*
 * Checks FabLayoutListener, a layout-change listener on a FAB that finds the BottomAppBar through
 * the shared Behavior's viewRef. On each layout of a FloatingActionButton it copies the FAB's
 * content size into the bar's fabDiameter and fabCornerSize. Unless originalBottomMargin is set,
 * it also sets the FAB's margins from the bar's insets, anchor mode and fabOffsetEndMode. A plain
 * View or a missing bar makes it stop reacting.
 */
package com.google.android.material.bottomappbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FabLayoutListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BottomAppBar bar = new BottomAppBar(activity);
    private final BottomAppBar.Behavior behavior = new BottomAppBar.Behavior();

    private static void lay(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    private CoordinatorLayout.LayoutParams layFab(View fab, int size, int padding) {
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(size, size);
        fab.setLayoutParams(lp);
        fab.setPadding(padding, padding, padding, padding);
        // Added before the first layout, so that layout already runs the listener.
        fab.addOnLayoutChangeListener(new FabLayoutListener(behavior));
        lay(fab, size, size);
        return lp;
    }

    private void setUpBar(int anchorMode) {
        lay(bar, 320, 80);
        // The bar's onApplyWindowInsets keeps the bottom value, 24, as its bottom inset.
        bar.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 24)).build());
        bar.fabAnchorMode = anchorMode;
        bar.fabOffsetEndMode = 10;
        behavior.viewRef = new WeakReference<>(bar);
    }

    @Test
    public void fabMarginsFollowTheFabLayout() {
        setUpBar(1);
        CoordinatorLayout.LayoutParams lp = layFab(new FloatingActionButton(activity), 64, 4);
        // A 64 FAB with padding 4 on each side has 56 of content, giving diameter 56 and corner
        // size 28, half of it.
        assertEquals(56, bar.fabDiameter);
        assertEquals(28f, bar.fabCornerSize, 0f);
        // In anchor mode 1 the bottom margin is 36 with a bottom inset of 24; in mode 0, below, it
        // equals the inset.
        assertEquals(36, lp.bottomMargin);
        assertEquals(0, lp.leftMargin);
        // With zero side insets the end margin is the fabOffsetEndMode of 10, which RTL moves to
        // the left.
        assertEquals(10, lp.rightMargin);

        bar.fabAnchorMode = 0;
        assertEquals(24, layFab(new FloatingActionButton(activity), 56, 0).bottomMargin);

        FloatingActionButton rtl = new FloatingActionButton(activity);
        rtl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        lp = layFab(rtl, 64, 4);
        assertEquals(10, lp.leftMargin);
        assertEquals(0, lp.rightMargin);
    }

    @Test
    public void marginsStayWhenOriginalBottomMarginIsSet() {
        setUpBar(1);
        behavior.originalBottomMargin = 5;
        CoordinatorLayout.LayoutParams lp = layFab(new FloatingActionButton(activity), 64, 4);
        assertEquals(56, bar.fabDiameter);
        assertEquals(0, lp.bottomMargin);
        assertEquals(0, lp.rightMargin);
    }

    @Test
    public void listenerRemovesItselfForANonFabOrAGoneBar() {
        setUpBar(1);
        View plain = new View(activity);
        CoordinatorLayout.LayoutParams lp = layFab(plain, 64, 4);
        assertEquals(0, lp.bottomMargin);

        behavior.viewRef = new WeakReference<>(null);
        FloatingActionButton fab = new FloatingActionButton(activity);
        lp = layFab(fab, 64, 4);
        behavior.viewRef = new WeakReference<>(bar);
        // 60 instead of 64 changes the frame, so a listener still attached would run; nothing
        // moves, so it no longer reacts after the layout that found no bar.
        lay(fab, 60, 60);
        assertEquals(0, lp.bottomMargin);
        assertEquals(0, bar.fabDiameter);
    }
}
