/*
 * Holds what a PopupRenderHost updates on each frame: the current host, whether rendering ended,
 * the last RenderException and a frame count. The four step methods are the points a host calls in
 * order.
 */
package app.task;

import app.holder.RenderException;

/**
 * Stand-in for the popup player's video renderer, which the app does not include: the four frame
 * steps do nothing here, while the fields are the real state that frame callbacks update.
 */
public class PopupController {
    /**
     * Each new PopupRenderHost assigns itself here, and any host that is not this one ignores its
     * frames.
     */
    public PopupRenderHost activeHost;
    public boolean renderEnded;
    public RenderException renderException;
    public final FrameStats frameStats = new FrameStats();

    public static final class FrameStats {
        /**
         * Incremented only after updateRenderTime and advanceFrame both succeed.
         */
        public int count;
    }

    public void updateRenderTime(long timeUs) throws RenderException {
    }

    public void advanceFrame() throws RenderException {
    }

    public void notifyFrameRendered() throws RenderException {
    }

    public void scheduleNext(long timeUs) throws RenderException {
    }
}
