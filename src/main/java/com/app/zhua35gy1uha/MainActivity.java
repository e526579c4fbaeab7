/*
 * Starts the song flow. It picks the API base from an Intent extra or a string resource, publishes
 * the link endpoint for later quality choices, shows a loading dialog and requests the song's
 * details.
 */
package com.app.zhua35gy1uha;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhua35gy1uha.utils.DialogHelper;
import com.app.zhua35gy1uha.utils.MusicApiCallback;
import com.app.zhua35gy1uha.utils.SongQualityListener;

/**
 * The launcher Activity: requests the configured song from the music API and offers its qualities
 * for download.
 */
public final class MainActivity extends Activity {
    public static final String EXTRA_API_BASE = "music_api_base";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This one layout is both the content view and an argument to MusicApiCallback.
        CoordinatorLayout layout = new CoordinatorLayout(this);
        setContentView(layout);

        // The extra wins when present. The base is joined to paths as is, so it should not end
        // with a slash.
        String base = getIntent().getStringExtra(EXTRA_API_BASE);
        if (base == null) {
            base = getString(R.string.music_api_base);
        }
        String songId = getString(R.string.song_id);
        // Set before any request, because SongQualityListener reads this static when the user
        // picks a quality.
        SongQualityListener.linkUrl = base + "/url";
        DialogHelper.showLoading(this);
        // For song id 42 this requests base + "/song?id=42". appendQueryParameter encodes the id.
        new MusicApiCallback(this, songId, layout, 1)
                .get(Uri.parse(base + "/song").buildUpon().appendQueryParameter("id", songId).build().toString());
    }
}
