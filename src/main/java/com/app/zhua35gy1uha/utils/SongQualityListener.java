/*
 * Handles the download button of the quality dialog. It reads the checked row, maps it to an API
 * quality value and shows a loading dialog, then requests the song link with a new
 * MusicApiCallback that receives the reply.
 */
package com.app.zhua35gy1uha.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The quality dialog's download button: requests the link for the song in the checked quality.
 */
public final class SongQualityListener implements DialogInterface.OnClickListener {
    /** The link endpoint; MainActivity sets it from its settings. */
    public static String linkUrl;

    public final MusicApiCallback callback;
    public final Context context;
    public final String[] qualitiesValue;
    public final String songId;
    public final ArrayList<HashMap<String, Object>> songs;
    public final CoordinatorLayout layout;

    public SongQualityListener(MusicApiCallback callback, Context context, String[] qualitiesValue, String songId,
            ArrayList<HashMap<String, Object>> songs, CoordinatorLayout layout) {
        this.callback = callback;
        this.context = context;
        this.qualitiesValue = qualitiesValue;
        this.songId = songId;
        this.songs = songs;
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // The dialog must have a checked row, because its position indexes qualitiesValue; checked
        // row 2 picks qualitiesValue[2].
        String quality = qualitiesValue[((AlertDialog) d).getListView().getCheckedItemPosition()];
        DialogHelper.showLoading(context);
        // Reads the static linkUrl at click time, so MainActivity must have set it first. The
        // request is linkUrl?id=...&quality=..., with both values encoded.
        new MusicApiCallback(context, songs, layout, 0).get(Uri.parse(linkUrl).buildUpon()
                .appendQueryParameter("id", songId).appendQueryParameter("quality", quality).build().toString());
    }
}
