/*
 * An enum with the single constant Showing.
 */
package app.status;

public enum PopupStatus {
    Showing
}
