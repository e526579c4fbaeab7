/*
 * Seeds the server with one song whose id is the app's song_id resource and starts MainActivity
 * with the server's base URL in EXTRA_API_BASE. It then prints whether the activity resumed, the
 * class of its root view, the quality dialog's title and each choice, with (*) on the checked one.
 */
package com.app.zhua35gy1uha;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.app.zhua35gy1uha.utils.MusicFlowTest;

import musicapi.MusicApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the music API stand-in on a free loopback port, launches MainActivity under
 * Robolectric against it and prints what it shows. Not a test; the README's start command runs it
 * by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MusicApiServer server = new MusicApiServer(0);
        try {
            String songId = RuntimeEnvironment.getApplication().getString(R.string.song_id);
            server.addSong(songId, "A/B", "C", "pic");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra(MainActivity.EXTRA_API_BASE, server.baseUrl());
            // setup() drives the activity through create, start and resume before get() returns
            // it.
            MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            System.out.println("MainActivity resumed: " + a.isResumed() + ", content view: "
                    + ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).getClass().getName());
            // Waits up to five seconds for the dialog and fails with an AssertionError if none
            // appears.
            AlertDialog box = MusicFlowTest.awaitQualityDialog();
            System.out.println("Dialog for song " + songId + ": " + shadowOf(box).getTitle());
            ListAdapter items = box.getListView().getAdapter();
            for (int i = 0; i < items.getCount(); i++) {
                System.out.println((box.getListView().isItemChecked(i) ? " (*) " : " ( ) ") + items.getItem(i));
            }
        } finally {
            // Stopped in finally, so a failed launch or a dialog timeout still frees the port.
            server.stop();
        }
    }
}
