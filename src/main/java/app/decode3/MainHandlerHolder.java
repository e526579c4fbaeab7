/*
 * Small helpers: the device API level, posting to a handler, and converting milliseconds to
 * microseconds.
 */
package app.decode3;

import android.os.Build;
import android.os.Handler;

public final class MainHandlerHolder {
    /**
     * Read once, when the class is initialized.
     */
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static boolean post(Handler handler, Runnable task) {
        // Returns Handler.post's result, which is false if the target looper is quitting.
        return handler.post(task);
    }

    /**
     * Milliseconds to microseconds; the unset-time sentinel Long.MIN_VALUE + 1 passes unchanged.
     */
    public static long convertTime(long timeMs) {
        // Any other value is multiplied by 1000. For example, 1500 ms becomes 1500000 µs.
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}
