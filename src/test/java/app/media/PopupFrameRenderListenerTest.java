/*
 * Checks that PopupFrameRenderListener passes rendered frames to the PopupController of its
 * PopupRenderHost, which counts them in frameStats. The tests also cover four other cases: the
 * Long.MAX_VALUE end marker, a RenderException kept on the controller instead of thrown, frames
 * dropped once a newer host exists for the same controller, and the trip through the host's
 * handler on SDK 28.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.main.RenderTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.holder.RenderException;
import app.task.PopupController;
import app.task.PopupRenderHost;
import codec.ViewRenderTarget;

@RunWith(RobolectricTestRunner.class)
public class PopupFrameRenderListenerTest {

    @Test
    public void frameReachesTheActiveHostsController() {
        PopupController c = new PopupController();
        PopupRenderHost h = new PopupRenderHost(c);
        PopupFrameRenderListener l = new PopupFrameRenderListener(new ViewRenderTarget(), h, 0);
        l.onFrameRendered(null, 5000L, 0L);
        assertEquals(1, c.frameStats.count);
        // Long.MAX_VALUE marks the end: renderEnded turns true and the count stays at 1.
        l.onFrameRendered(null, Long.MAX_VALUE, 0L);
        assertTrue(c.renderEnded);
        assertEquals(1, c.frameStats.count);

        new PopupFrameRenderListener(new RenderTarget(null, null, null, 25, false), h, 1).onFrameRendered(null, 6000L, 0L);
        assertEquals(2, c.frameStats.count);
        try {
            // The same plain RenderTarget paired with 0 instead fails with ClassCastException.
            new PopupFrameRenderListener(new RenderTarget(null, null, null, 25, false), h, 0).onFrameRendered(null, 1L, 0L);
            fail();
        } catch (ClassCastException expected) {
        }

        // Building another host for c is enough to make l, still tied to h, drop its next frame.
        new PopupRenderHost(c);
        l.onFrameRendered(null, 7000L, 0L);
        assertEquals(2, c.frameStats.count);
    }

    @Test
    public void renderExceptionIsStoredNotThrown() {
        PopupController c = new PopupController() {
            @Override
            public void advanceFrame() throws RenderException {
                throw new RenderException();
            }
        };
        new PopupFrameRenderListener(new ViewRenderTarget(), new PopupRenderHost(c), 0).onFrameRendered(null, 5000L, 0L);
        assertNotNull(c.renderException);
        assertEquals(0, c.frameStats.count);
    }

    @Test
    @Config(sdk = 28)
    public void belowApi30TheFrameGoesThroughTheHostsHandler() {
        PopupController c = new PopupController() {
            long time;

            @Override
            public void updateRenderTime(long timeUs) {
                time = timeUs;
            }

            @Override
            public void scheduleNext(long timeUs) {
                // Asserting inside scheduleNext proves updateRenderTime already got the whole
                // time: 0x100000002 needs more than 32 bits, so a cut to int would leave 2.
                assertEquals(0x100000002L, time);
            }
        };
        PopupRenderHost h = new PopupRenderHost(c);
        new PopupFrameRenderListener(new ViewRenderTarget(), h, 0).onFrameRendered(null, 0x100000002L, 0L);
        assertEquals(0, c.frameStats.count);
        // Nothing is counted yet: the frame waits as message 0 on the host's handler until the
        // main looper runs.
        assertTrue(h.handler.hasMessages(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, c.frameStats.count);
        assertFalse(c.renderEnded);
    }
}
