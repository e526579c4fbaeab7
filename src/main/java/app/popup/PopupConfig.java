/*
 * One shared static int holding the latest keyboard height; it starts at 0.
 */
package app.popup;

public final class PopupConfig {
    /** The last keyboard height, which the move-up task reads. */
    public static int keyboardHeight;
}
