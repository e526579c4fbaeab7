/*
 * Handles the reply to an HTTP request in one of two modes fixed at construction. Mode 0 reads a
 * download URL and format from the response's "data" object, builds a file name from the first
 * song in the payload list and asks for confirmation through DialogHelper with a
 * DownloadConfirmListener. Any other mode parses a "songs" array and shows a full-width
 * single-choice quality dialog whose download button hands the songs and the payload string to
 * SongQualityListener. Every success and failure path first dismisses the shared
 * DialogHelper.dialog, so that field must be non-null whenever a reply arrives.
 */
package com.app.zhua35gy1uha.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhua35gy1uha.DownloadConfirmListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.JsonParseException;

public final class MusicApiCallback extends HttpCallback {
    /**
     * 0 selects download-link handling and any other value selects song-list handling; it also
     * fixes the payload type, an ArrayList of song maps for 0 and a String otherwise, and a wrong
     * type throws ClassCastException outside the try blocks.
     */
    public final int mode;
    public final Context context;
    public final Serializable payload;
    public final CoordinatorLayout layout;

    public MusicApiCallback(Context context, Serializable payload, CoordinatorLayout layout, int mode) {
        super(1);
        this.mode=mode;
        this.context = context;
        this.payload = payload;
        this.layout = layout;
    }
    @Override
    public final void onSucceed(Object o) {
        switch (mode){
            case 0: {
                String resp=(String)o;
                ArrayList<HashMap<String, Object>> songs=(ArrayList<HashMap<String, Object>>)payload;
                DialogHelper.dialog.dismiss();
                try {
                    // Gson returns nested objects as its own map type, so "data" is written back
                    // to JSON and parsed again to get a HashMap; a missing "data" parses to null
                    // and the get below throws NullPointerException, which the catch handles.
                    HashMap<String, Object> respJson = JsonHolder.get().fromJson(resp, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, Object> rawData = JsonHolder.get().fromJson(JsonHolder.get().toJson(respJson.get("data")), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // String.valueOf turns a missing key into the text "null" rather than
                    // throwing.
                    String url = String.valueOf(rawData.get("url"));
                    String fileType = String.valueOf(rawData.get("format"));
                    // Only the first song is used, and an empty list throws an uncaught
                    // IndexOutOfBoundsException. ':' becomes a full-width colon, '?' becomes a
                    // full-width question mark, and '/' and '|' are dropped. Example: name "A/B",
                    // artist "C" and format "mp3" give "AB - C.mp3".
                    String fileName = String.valueOf(songs.get(0).get("name")).replace(":", "：").replace("?", "？").replace("/", "").replace("|", "") + " - " + String.valueOf(songs.get(0).get("artist")).replace(":", "：").replace("?", "？").replace("/", "").replace("|", "") + "." + fileType;
                    String img = String.valueOf(songs.get(0).get("albumPic"));

                    DialogHelper.showConfirm(context, new DownloadConfirmListener(this, url, img, fileName, 1));
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "解析下载链接失败",Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                String resp=(String)o;
                DialogHelper.dialog.dismiss();
                try {
                    HashMap<String, Object> respJson = JsonHolder.get().fromJson(resp, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    ArrayList<HashMap<String, Object>> songs = JsonHolder.get().fromJson(JsonHolder.get().toJson(respJson.get("songs")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    String[] qualitiesDisplayName, qualitiesValue;
                    // These two arrays are parallel: the display name at index i stands for the
                    // value at index i, and index 0 starts checked.
                    qualitiesValue = new String[]{"128kmp3", "320kmp3", "2000kflac", "20000kzp"};
                    qualitiesDisplayName = new String[]{"低音质 MP3", "高音质 MP3", "无损 FLAC", "超高音质(zp) FLAC"};
                    MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this.context).setPositiveButton("下载", new SongQualityListener(this, context, qualitiesValue, (String) payload, songs, layout)).setNegativeButton("取消", null).setSingleChoiceItems(qualitiesDisplayName, 0, null);
                    AlertDialog box = dialog.create();
                    box.setTitle("音质选择");
                    box.show();
                    // The width is set after show(), when the window exists, so the dialog spans
                    // the full screen width.
                    WindowManager.LayoutParams layoutParams = box.getWindow().getAttributes();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    box.getWindow().setAttributes(layoutParams);

                } catch (JsonParseException | NumberFormatException | NullPointerException e) {
                    // An empty body parses to null, which ends in NullPointerException.
                    e.printStackTrace();
                    Toast.makeText(context, "解析歌曲信息失败",Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

    }

    @Override
    public final void onFail(Exception e) {
        switch (mode){
            case 0:
                DialogHelper.dialog.dismiss();
                Toast.makeText(context, "获取下载链接失败",Toast.LENGTH_SHORT).show();
                break;
            default:
                DialogHelper.dialog.dismiss();
        }

    }
}
