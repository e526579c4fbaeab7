/*
 * Holds one mutable public static int, OFFSET, shared process-wide.
 */
package androidx.core.telephony.mbms;

public class MbmsConstants {
    public static int OFFSET;
}
