package androidx.core.telephony.mbms;

public class MbmsStringDecoder {
    public static int OFFSET;
}
