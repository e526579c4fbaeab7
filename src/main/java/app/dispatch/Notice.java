/*
 * An immutable value carrying a single int kind.
 */
package app.dispatch;

/**
 * Stand-in for the audio engine's notice: its kind.
 */
public final class Notice {
    public final int kind;

    public Notice(int kind) {
        this.kind = kind;
    }
}
