package com.app.zhua35gy1uha.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * * @ 描述: 信任一切服务器地址
 *
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {

    /**
     * Captured once when the class loads, so a default verifier set later on HttpsURLConnection is
     * not picked up here.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * Returns whatever the platform default verifier decides, so host names are still checked
     * despite the class name.
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
