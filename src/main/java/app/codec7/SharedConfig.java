package app.codec7;

import com.app.main.RenderTarget;

public abstract class SharedConfig {

    public static RenderTarget currentConfig;
    public static final RenderTarget DEFAULT_CONFIG;

    static {
        // Built once when the class loads; currentConfig stays null until something assigns it.
        DEFAULT_CONFIG = new RenderTarget(null, null, null, 25, false);
    }



}
