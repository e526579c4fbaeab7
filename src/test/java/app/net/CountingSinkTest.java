/*
 * Checks that CountingSink forwards a Buffer's bytes to its StreamSource and counts them in
 * bytesWritten at once. The PlaybackTracker behind the Collector only sees the progress after the
 * main looper runs, and a failing write changes neither.
 */
package app.net;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.music.notification.PlaybackTracker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.decode.gamma.Buffer;
import text.decode.gamma.StreamSource;

@RunWith(RobolectricTestRunner.class)
public class CountingSinkTest {

    @Test
    public void forwardsBytesCountsThemAndReportsProgressLater() {
        PlaybackTracker t = new PlaybackTracker();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The 10 given to Collector comes back as the tracker's total.
        CountingSink s = new CountingSink(new Collector(t, 10), new StreamSource(out));
        s.write(new Buffer("hello".getBytes(UTF_8)), 5);
        assertEquals("hello", out.toString());
        assertEquals(5, s.bytesWritten);
        // Still 0: the report is queued on the main looper, not made inside write.
        assertEquals(0, t.written);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, t.written);
        assertEquals(10, t.total);
        s.write(new Buffer("abc".getBytes(UTF_8)), 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Reports add up across writes: 5 + 3 = 8.
        assertEquals(8, t.written);
    }

    @Test
    public void aThrowingWriteLeavesTheCountAndQueuesNothing() {
        PlaybackTracker t = new PlaybackTracker();
        CountingSink s = new CountingSink(new Collector(t, 10), new StreamSource(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException();
            }
        }));
        try {
            // The IOException from the stream must come out wrapped as UncheckedIOException.
            s.write(new Buffer(new byte[]{1}), 1);
            fail();
        } catch (UncheckedIOException expected) {
        }
        assertEquals(0, s.bytesWritten);
        // isIdle shows that no progress report was queued for the failed write.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
