/*
 * An immutable record of one load: its type, index, format, mode, payload, start time and end
 * time. It is handed unchanged to each listener callback.
 */
package app.load;

import app.holder.FormatInfo;

public final class LoadData {
    public final int type;
    public final int index;
    public final FormatInfo format;
    public final int mode;
    public final Object payload;
    /**
     * Both times are stored exactly as given. Nothing here checks their order or their unit.
     */
    public final long startTime;
    public final long endTime;

    public LoadData(int type, int index, FormatInfo format, int mode, Object payload, long startTime, long endTime) {
        this.type = type;
        this.index = index;
        this.format = format;
        this.mode = mode;
        this.payload = payload;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
