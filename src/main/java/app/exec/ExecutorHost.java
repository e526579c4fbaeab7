/*
 * Adapts a Handler bound to the main looper into an Executor.
 */
package app.exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks later on the main looper.
 */
public final class ExecutorHost {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Executor executor() {
        // The method reference maps Executor.execute onto post, so a task is always queued, even
        // when execute is called on the main thread itself.
        return mainHandler::post;
    }
}
