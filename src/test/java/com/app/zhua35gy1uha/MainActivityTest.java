package com.app.zhua35gy1uha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsResumedWithContentAndManifest() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        assertTrue(a.isResumed());
        ViewGroup content = a.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        PackageInfo info = a.getPackageManager().getPackageInfo(a.getPackageName(), 0);
        assertEquals("com.app.zhua35gy1uha", info.packageName);
        assertEquals("1.0", info.versionName);
    }
}
