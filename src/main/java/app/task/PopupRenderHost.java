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
        this.handler = new Handler(Looper.getMainLooper(), this);
        controller.activeHost = this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        long timeUs = ((long) msg.arg1 << 32) | (msg.arg2 & 0xffffffffL);
        if (this == controller.activeHost) {
            if (timeUs == Long.MAX_VALUE) {
                controller.renderEnded = true;
            } else {
                try {
                    controller.updateRenderTime(timeUs);
                    controller.advanceFrame();
                    controller.frameStats.count++;
                    controller.notifyFrameRendered();
                    controller.scheduleNext(timeUs);
                } catch (RenderException e) {
                    controller.renderException = e;
                }
            }
        }
        return true;
    }
}
