/*
 * Builds the app's two AlertDialogs. One is a loading message that cannot be canceled and is kept
 * in a static field; the other is a download confirmation whose positive button runs the given
 * listener.
 */
package com.app.zhua35gy1uha.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogHelper {
    /** The loading dialog, which a request's callback dismisses. */
    public static Dialog dialog;

    public static void showLoading(Context context) {
        // Each call overwrites the static field, so only the newest loading dialog can be reached
        // through it. Because it cannot be canceled, back does not close it.
        dialog = new AlertDialog.Builder(context).setMessage("加载中…").setCancelable(false).show();
    }

    public static void showConfirm(Context context, DialogInterface.OnClickListener listener) {
        // The negative button's null listener just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("下载")
                .setMessage("确定下载这首歌吗？")
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }
}
