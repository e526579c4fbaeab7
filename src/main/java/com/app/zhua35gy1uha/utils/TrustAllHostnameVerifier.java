/*
 * Supplies a HostnameVerifier whose verify returns true for every hostname and session.
 */
package com.app.zhua35gy1uha.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * * @ 描述: 信任一切服务器地址
 *
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
