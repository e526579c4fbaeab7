/*
 * Provides one shared Gson instance, created when the class loads.
 */
package com.app.zhua35gy1uha.utils;

import com.google.gson.Gson;

public final class JsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }
}
