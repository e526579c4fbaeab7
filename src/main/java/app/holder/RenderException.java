/*
 * A checked exception that the frame steps may throw; it adds no fields.
 */
package app.holder;

public class RenderException extends Exception {
}
