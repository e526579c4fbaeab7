/*
 * Robolectric tests for the image loaders in this package. Byte buffers and file descriptors are
 * decoded through a shared Downsampler. Results are wrapped as drawables, or resources are turned
 * into bitmaps of a chosen size. Very large descriptors are declined for two device makers. Pooled
 * buffers and PassthroughStream instances are returned after a stream decode. Most tests decode
 * small blank PNGs made on the fly and check only the result's width and height.
 */
package app.decode2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import decoding.Options;
import decoding.SourceDecoder;
import pool.BitmapPool;
import pool.BufferPool;
import resource.Resource;
import stream.PassthroughStream;

@RunWith(RobolectricTestRunner.class)
public class ImageDecodeTest {
    /**
     * Shared by the tests; it has no extra entries and its own buffer pool.
     */
    private final Downsampler ds = new Downsampler(Collections.emptyList(), new BufferPool());

    /**
     * Encodes a blank ARGB_8888 bitmap of the given size as PNG at quality 100.
     */
    private static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void assertSize(int w, int h, Object bitmap) {
        assertEquals(w, ((Bitmap) bitmap).getWidth());
        assertEquals(h, ((Bitmap) bitmap).getHeight());
    }

    /**
     * Creates a temp file of exactly the given length, which only the size check reads, so the
     * content never matters.
     */
    private static ParcelFileDescriptor sized(long length) throws IOException {
        File f = File.createTempFile("big", ".bin");
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(length);
        }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * A 400x200 image stays full size at 0x0. At 100x100 it shrinks to 100x50, keeping its aspect
     * ratio. At 1000x1000 it stays 400x200, never enlarged.
     */
    @Test
    public void byteBufferDecodesScaledDownAndNeverEnlarged() throws IOException {
        ByteBufferFileDescriptorLoader l = new ByteBufferFileDescriptorLoader(ds, 0);
        byte[] png = png(400, 200);
        assertTrue(l.handles(ByteBuffer.wrap(png), null));
        assertSize(400, 200, l.buildLoadData(ByteBuffer.wrap(png), 0, 0, new Options()).get());
        assertSize(100, 50, l.buildLoadData(ByteBuffer.wrap(png), 100, 100, null).get());
        assertSize(400, 200, l.buildLoadData(ByteBuffer.wrap(png), 1000, 1000, null).get());
        ByteBuffer direct = ByteBuffer.allocateDirect(png.length);
        direct.put(png).flip();
        assertSize(400, 200, l.buildLoadData(direct, 0, 0, null).get());
        // A direct buffer's position is still 0 after decoding, so the loader reads without
        // consuming it.
        assertEquals(0, direct.position());
    }

    @Test
    public void fileDescriptorDecodesAndLargeOnesAreDeclinedOnTwoMakers() throws IOException {
        ByteBufferFileDescriptorLoader l = new ByteBufferFileDescriptorLoader(ds, 1);
        File f = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(png(400, 200));
        }
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        assertTrue(l.handles(pfd, null));
        // A 200x200 target shrinks the 400x200 image to 200x100.
        assertSize(200, 100, l.buildLoadData(pfd, 200, 200, null).get());

        // 536870912 is 512 MiB. One byte more is declined on the two listed makers, while exactly
        // 512 MiB is accepted.
        ParcelFileDescriptor big = sized(536870913L);
        ShadowBuild.setManufacturer("HUAWEI");
        assertFalse(l.handles(big, null));
        assertTrue(l.handles(sized(536870912L), null));
        // The second maker is declined in lower case as well.
        ShadowBuild.setManufacturer("honor");
        assertFalse(l.handles(big, null));
        // Any other maker accepts the oversized descriptor.
        ShadowBuild.setManufacturer("Google");
        assertTrue(l.handles(big, null));
    }

    /**
     * The wrapper turns the inner loader's Bitmap into a BitmapDrawable of the same size. A null
     * from the inner decoder comes back as null rather than an error.
     */
    @Test
    public void wrappedDecoderGivesABitmapDrawableAndPassesNullOn() throws IOException {
        Context c = RuntimeEnvironment.getApplication();
        ResourceLoaderWrapper w = new ResourceLoaderWrapper(c.getResources(), new ByteBufferFileDescriptorLoader(ds, 0));
        ByteBuffer buf = ByteBuffer.wrap(png(40, 20));
        assertTrue(w.handles(buf, null));
        assertSize(40, 20, ((BitmapDrawable) w.buildLoadData(buf, 0, 0, null).get()).getBitmap());

        SourceDecoder empty = new SourceDecoder() {
            @Override
            public boolean handles(Object model, Options options) {
                return true;
            }

            @Override
            public Resource buildLoadData(Object model, int width, int height, Options options) {
                return null;
            }
        };
        assertNull(new ResourceLoaderWrapper(c.getResources(), empty).buildLoadData(buf, 0, 0, null));
    }

    @Test
    public void resourceUriBecomesABitmapOfTheAskedOrOwnSize() throws IOException {
        Context c = RuntimeEnvironment.getApplication();
        // Wraps UriDrawableLoader with a BitmapPool so resource Uris come back as Bitmaps.
        ResourceLoaderWrapper w = new ResourceLoaderWrapper(1, new drawable.UriDrawableLoader(c), new BitmapPool());
        // A single numeric path segment names the drawable by id.
        Uri star = Uri.parse("android.resource://android/" + android.R.drawable.btn_star);
        assertTrue(w.handles(star, null));
        // A content Uri and a Uri with no scheme are both declined.
        assertFalse(w.handles(Uri.parse("content://x/1"), null));
        assertFalse(w.handles(Uri.parse("nothing"), null));
        // An asked size of 48x32 is returned exactly.
        assertSize(48, 32, w.buildLoadData(star, 48, 32, null).get());
        // At 0x0 the drawable's own size is used, asserted here as 30x32.
        assertSize(30, 32, w.buildLoadData(Uri.parse("android.resource://android/drawable/btn_star"), 0, 0, null).get());
        assertNull(w.buildLoadData(Uri.parse("android.resource://android/drawable/no_such_name"), 0, 0, null));
    }

    /**
     * A plain stream decode must borrow the 65536-byte marker from the pool and return it. It must
     * also recycle exactly one PassthroughStream with its stream cleared.
     */
    @Test
    public void inputStreamDecodesAndGivesItsPooledPiecesBack() throws IOException {
        BufferPool pool = new BufferPool();
        ResourceLoaderWrapper w = new ResourceLoaderWrapper(2, ds, pool);
        PassthroughStream.POOL.clear();
        byte[] marker = new byte[65536];
        pool.put(marker);
        assertSize(100, 50, w.buildLoadData(new ByteArrayInputStream(png(400, 200)), 100, 100, null).get());
        assertEquals(1, PassthroughStream.POOL.size());
        assertNull(PassthroughStream.POOL.peek().wrapped);
        assertSame(marker, pool.get(65536));

        byte[] second = new byte[65536];
        pool.put(second);
        // A caller-supplied PooledInputStream keeps its buffer during the decode, so the pool
        // cannot hand it out until release.
        PooledInputStream own = new PooledInputStream(new ByteArrayInputStream(png(40, 20)), pool);
        w.buildLoadData(own, 0, 0, null);
        assertTrue(pool.get(65536) != second);
        own.release();
        assertSame(second, pool.get(65536));

        IOException e = new IOException("read failed");
        // Its read always throws, so the decode must surface that same IOException, which
        // BitmapFactory would otherwise swallow.
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw e;
            }
        };
        try {
            w.buildLoadData(failing, 0, 0, null);
            fail();
        } catch (IOException thrown) {
            assertSame(e, thrown);
        }
        // The stream is still recycled after the failure, with its stored exception cleared.
        assertEquals(1, PassthroughStream.POOL.size());
        assertNull(PassthroughStream.POOL.peek().exception);
    }
}
