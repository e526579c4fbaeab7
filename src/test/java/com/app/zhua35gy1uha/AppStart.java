package com.app.zhua35gy1uha;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity under Robolectric and prints what it shows. Not a test; the
 * README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("MainActivity resumed: " + a.isResumed() + ", content view: " + content);
    }
}
