/*
 * Frame times reach renderFrame either directly or through handleMessage, which rebuilds a 64-bit
 * microsecond value from the message's two int arguments. Only the controller's current host acts
 * on a frame. A failing step ends that frame and is recorded on the controller, so it never
 * propagates into the Handler.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.holder.RenderException;

/**
 * Runs a controller's frame steps; the newest host becomes the controller's active one. Below API
 * 30 frames arrive as message 0 on its handler.
 */
public final class PopupRenderHost implements Handler.Callback {
    public final PopupController controller;
    public final Handler handler;

    public PopupRenderHost(PopupController controller) {
        this.controller = controller;
        // Bound to the main looper, so message frames run on the UI thread whichever thread builds
        // the host.
        this.handler = new Handler(Looper.getMainLooper(), this);
        // Assigned last, once both fields are set.
        controller.activeHost = this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Other codes return false, so the Handler falls back to its own handleMessage.
        if (msg.what != 0) {
            return false;
        }
        // arg1 carries the high 32 bits and arg2 the low 32; masking arg2 stops sign extension.
        // For example, arg1 = 1 and arg2 = -1 give 0x1FFFFFFFF, which is 8589934591.
        long timeUs = ((long) msg.arg1 << 32) | (msg.arg2 & 0xffffffffL);
        renderFrame(timeUs);
        return true;
    }

    /**
     * One frame time for the controller; callbacks for a host that is no longer active are dropped.
     */
    public void renderFrame(long timeUs) {
        if (this == controller.activeHost) {
            // Long.MAX_VALUE only sets renderEnded and is not handled as a frame time.
            if (timeUs == Long.MAX_VALUE) {
                controller.renderEnded = true;
            } else {
                // The steps run in this order: time, advance, count, notify, schedule. A
                // RenderException skips the remaining steps and is stored on the controller rather
                // than thrown from the callback.
                try {
                    controller.updateRenderTime(timeUs);
                    controller.advanceFrame();
                    // Counted before notify, so a frame whose notify or schedule step throws is
                    // still counted.
                    controller.frameStats.count++;
                    controller.notifyFrameRendered();
                    controller.scheduleNext(timeUs);
                } catch (RenderException e) {
                    controller.renderException = e;
                }
            }
        }
    }
}
