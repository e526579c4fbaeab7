/*
 * Holds one decoded object, set once and returned unchanged by get.
 */
package resource;

/**
 * A decoded value: a Bitmap or a Drawable.
 */
public class Resource {
    private final Object value;

    public Resource(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
