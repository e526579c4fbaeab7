/*
 * When the confirmation is accepted, builds a DownloadManager request for the stored link and
 * enqueues it through the callback's context. From there the system service fetches the file and
 * shows its notification.
 */
package com.app.zhua35gy1uha;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.app.zhua35gy1uha.utils.MusicApiCallback;

/**
 * The download confirmation: hands the link to Android's DownloadManager, saved under Music.
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final MusicApiCallback callback;
    public final String url;
    public final String img;
    public final String fileName;
    public final int kind;

    public DownloadConfirmListener(MusicApiCallback callback, String url, String img, String fileName, int kind) {
        this.callback = callback;
        this.url = url;
        this.img = img;
        this.fileName = fileName;
        this.kind = kind;
    }

    /**
     * which is not checked, so this must be attached only to the button that should start the
     * download, as DialogHelper.showConfirm does.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // fileName is both the notification title and the file name in the public Music folder.
        // The notification stays visible during the download and after it completes. The Request
        // constructor throws IllegalArgumentException for anything other than an http or https
        // link.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) callback.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
