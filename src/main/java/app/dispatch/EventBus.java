/*
 * Wraps a Handler so that each notice travels as a message whose what is the code and whose obj is
 * the notice.
 */
package app.dispatch;

import android.os.Handler;

/**
 * Stand-in for the audio engine's event bus: a notice is posted to its handler under a code.
 */
public final class EventBus {
    public final Handler handler;

    public EventBus(Handler handler) {
        this.handler = handler;
    }

    public void post(int code, Notice notice) {
        // obtainMessage takes a recycled Message, and sendToTarget queues it on the handler's
        // looper.
        handler.obtainMessage(code, notice).sendToTarget();
    }
}
