/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package app.task2;

public class TaskKeys {
    public static int key;
}
