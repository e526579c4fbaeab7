/*
 * Lends byte arrays first-fit. get hands back the earliest stored array at least as long as asked,
 * or a new one. put returns an array for later reuse. Both methods lock the pool.
 */
package pool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps byte arrays that were given back, for the next request of that size or less.
 */
public final class BufferPool {
    private final List<byte[]> arrays = new ArrayList<>();

    /**
     * The array given back may be longer than size, so callers must track their own length.
     * Example: after put of a 65536-byte array, get(100) returns that same array.
     */
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = arrays.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    /**
     * Duplicates are not checked, so putting one array twice lets two callers receive it.
     */
    public synchronized void put(byte[] array) {
        arrays.add(array);
    }
}
