/*
 * Checks the same launch as AppStart, with asserts instead of printed output. The activity must
 * resume, its root content view must be a CoordinatorLayout, and the package manager must report
 * this package name and version 1.0. The quality dialog for the configured song must show the
 * expected title.
 */
package com.app.zhua35gy1uha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhua35gy1uha.utils.MusicFlowTest;

import musicapi.MusicApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheQualityChoiceForTheConfiguredSong() throws Exception {
        MusicApiServer server = new MusicApiServer(0);
        try {
            server.addSong(RuntimeEnvironment.getApplication().getString(R.string.song_id), "A/B", "C", "pic");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra(MainActivity.EXTRA_API_BASE, server.baseUrl());
            MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertTrue(a.isResumed());
            ViewGroup content = a.findViewById(android.R.id.content);
            // Child 0 of android.R.id.content is the root of the layout the activity set.
            assertTrue(content.getChildAt(0) instanceof CoordinatorLayout);
            PackageInfo info = a.getPackageManager().getPackageInfo(a.getPackageName(), 0);
            assertEquals("com.app.zhua35gy1uha", info.packageName);
            assertEquals("1.0", info.versionName);

            // Fails with AssertionError if no dialog appears within five seconds.
            AlertDialog box = MusicFlowTest.awaitQualityDialog();
            assertEquals("音质选择", shadowOf(box).getTitle().toString());
        } finally {
            // Stopped in finally, so a failed assert still stops the server.
            server.stop();
        }
    }
}
