/*
 * handles says whether a model is accepted, and buildLoadData decodes it at the asked width and
 * height. Per the tests, buildLoadData may return null, and callers pass that null on.
 */
package decoding;

import java.io.IOException;

import resource.Resource;

/**
 * Decodes a model of one kind to a Resource.
 */
public interface SourceDecoder {
    boolean handles(Object model, Options options) throws IOException;

    Resource buildLoadData(Object model, int width, int height, Options options) throws IOException;
}
