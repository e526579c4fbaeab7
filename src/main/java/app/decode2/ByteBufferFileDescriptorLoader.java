package app.decode2;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.app.main.RenderTarget;

import java.io.IOException;
import java.nio.ByteBuffer;

import decoding.Options;
import decoding.SourceDecoder;
import resource.Resource;

/**
 * Decodes a ByteBuffer model when type is 0 and a ParcelFileDescriptor for any other type. A model
 * of the other kind throws ClassCastException.
 */
public final class ByteBufferFileDescriptorLoader implements SourceDecoder {
    public final Downsampler decoder;
    public final int type;

    public ByteBufferFileDescriptorLoader(Downsampler downsampler, int type) {
        this.type = type;
        decoder = downsampler;
    }

    @Override
    public final boolean handles(Object model, Options options) {
        switch (type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) model;
                // This only throws NullPointerException when no Downsampler was given; the result
                // is unused.
                decoder.getClass();
                return true;
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) model;
                String manufacturer = Build.MANUFACTURER;
                // Declines descriptors over 512 MiB (1048576 * 512 = 536870912 bytes) on the two
                // listed manufacturers. A stat size of -1 (size unknown) passes.
                if (("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer))
                        && descriptor.getStatSize() > 1048576 * 512) {
                    return false;
                }

                decoder.getClass();
                return true;
        }
    }

    @Override
    public final Resource buildLoadData(Object model, int width, int height,
            Options options) throws IOException {
        switch (type) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) model;
                // Both branches decode with the same parsers, buffer pool and default callbacks;
                // only the source wrapper differs.
                RenderTarget source = new RenderTarget(byteBuffer, decoder.parsers,
                        decoder.bufferPool, 22, false);
                return decoder.decode(source, width, height, options,
                        Downsampler.DEFAULT_CALLBACKS);
            }

            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) model;
                RenderTarget source = new RenderTarget(descriptor, decoder.parsers,
                        decoder.bufferPool);
                return decoder.decode(source, width, height, options,
                        Downsampler.DEFAULT_CALLBACKS);
            }

        }
    }
}
