/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.core.telephony.mbms;

public class MbmsKeys {
    public static int key;
}
