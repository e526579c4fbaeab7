/*
 * Drives MusicApiCallback against a local MusicApiServer that knows song 42, with
 * SongQualityListener.linkUrl pointed at the server's /url path. The tests follow one song from
 * the loading dialog to the quality list, and from a chosen quality to the DownloadManager
 * request. They also check the toasts for a failed link request and for malformed JSON.
 * MainActivityTest and AppStart reuse the static await helpers.
 */
package com.app.zhua35gy1uha.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import musicapi.MusicApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicFlowTest {
    private MusicApiServer server;
    private Activity activity;

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each round, so a condition that never holds fails
            // with timed out after about 5000 ms of wall time.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // idle() only runs what is already queued; the 10 ms sleep gives work on other
                // threads time to post its result.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The quality dialog that a song response shows. */
    public static AlertDialog awaitQualityDialog() {
        // instanceof is false for null and for a framework dialog that is not the appcompat
        // AlertDialog, so both keep the wait going.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Before
    public void setUp() throws Exception {
        server = new MusicApiServer(0);
        server.addSong("42", "A/B", "C:D", "pic");
        // linkUrl is static, so each test points it at its own server again.
        SongQualityListener.linkUrl = server.baseUrl() + "/url";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AlertDialog requestSong(Dialog[] loading) {
        DialogHelper.showLoading(activity);
        // DialogHelper.dialog later holds other dialogs, so this one is handed back through the
        // array.
        loading[0] = DialogHelper.dialog;
        new MusicApiCallback(activity, "42", new CoordinatorLayout(activity), 1).get(server.baseUrl() + "/song?id=42");
        return awaitQualityDialog();
    }

    @Test
    public void songListShowsTheQualityChoice() {
        Dialog[] loading = new Dialog[1];
        AlertDialog box = requestSong(loading);
        assertFalse(loading[0].isShowing());
        assertEquals("音质选择", shadowOf(box).getTitle().toString());
        ListView list = box.getListView();
        // Four quality choices, with the first checked by default.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("高音质 MP3", list.getAdapter().getItem(1).toString());
        assertEquals(0, list.getCheckedItemPosition());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, box.getWindow().getAttributes().width);
    }

    @Test
    public void chosenQualityIsDownloadedUnderTheCleanedName() {
        AlertDialog box = requestSong(new Dialog[1]);
        // Picks item 1; the download URL below shows it stands for the 320kmp3 quality.
        shadowOf(box).clickOnItem(1);
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog linkLoading = DialogHelper.dialog;
        await(() -> !linkLoading.isShowing());
        // After the link loads, another alert dialog appears; pressing its positive button starts
        // the download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDownloadManager dm = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        DownloadManager.Request request = dm.getRequest(0);
        assertEquals(server.baseUrl() + "/file/42-320kmp3.mp3", shadowOf(request).getUri().toString());
        // The name is cleaned: A/B loses its slash and the ASCII colon of C:D becomes a full-width
        // one.
        assertEquals("AB - C：D.mp3", shadowOf(request).getTitle().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("Music/AB - C：D.mp3"));
    }

    @Test
    public void failedOrMalformedLinkToastsItsMessage() {
        ArrayList<HashMap<String, Object>> songs = new ArrayList<>();
        DialogHelper.showLoading(activity);
        Dialog loading = DialogHelper.dialog;
        // Song 9 was never added to the server, and the test expects the link request to fail with
        // its toast.
        new MusicApiCallback(activity, songs, null, 0).get(SongQualityListener.linkUrl + "?id=9&quality=320kmp3");
        await(() -> !loading.isShowing());
        assertEquals("获取下载链接失败", ShadowToast.getTextOfLatestToast());

        DialogHelper.showLoading(activity);
        // onSucceed is called directly with broken JSON, so the loading dialog is already gone
        // without await.
        new MusicApiCallback(activity, songs, null, 0).onSucceed("{bad");
        assertFalse(DialogHelper.dialog.isShowing());
        assertEquals("解析下载链接失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostnameVerifierTrustsEveryHost() {
        assertTrue(new TrustAllHostnameVerifier().verify("host.invalid", null));
    }
}
