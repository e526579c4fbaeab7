/*
 * Resolves the package named in the Uri's authority to a Context, then finds a resource id. A
 * single path segment is parsed as the numeric id itself. Two segments are read as type and name
 * and looked up by name. A missing package, or an id of 0, yields null instead of a Drawable.
 */
package drawable;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

import resource.Resource;

/**
 * Loads the drawable that an android.resource Uri names: android.resource://package/id or
 * android.resource://package/type/name.
 */
public final class UriDrawableLoader {
    final Context context;

    public UriDrawableLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns null for an unknown package or name.
     */
    public Resource load(Uri uri) {
        // A Uri without an authority gives null here, and the equals call below then throws
        // NullPointerException.
        String pkg = uri.getAuthority();
        Context target;
        try {
            // The app's own package reuses the held context; any other package gets a context
            // created with no flags.
            target = pkg.equals(context.getPackageName()) ? context : context.createPackageContext(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        int id = segments.size() == 1
                ? Integer.parseInt(segments.get(0))
                : target.getResources().getIdentifier(segments.get(1), segments.get(0), pkg);
        // getIdentifier returns 0 for an unknown name, which is why 0 maps to null.
        return id == 0 ? null : new DrawableResource(target.getDrawable(id));
    }
}
