/*
 * An empty class that implements RenderCallback.
 */
package codec;

import app.media.RenderCallback;

public class ViewRenderTarget implements RenderCallback {
}
