/*
 * A Resource whose value is a Drawable, handed straight to the base class.
 */
package drawable;

import android.graphics.drawable.Drawable;

import resource.Resource;

public final class DrawableResource extends Resource {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }
}
