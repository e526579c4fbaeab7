/*
 * Wraps a StreamSource so that each write is passed through and also counted. After every write it
 * posts a PopupStateTask, holding the running byte count and the Collector's total, to an
 * executor.
 */
package app.net;

import app.lookup.SinkLookup;

import com.app.main.PopupStateTask;

import text.decode.gamma.Buffer;
import text.decode.gamma.Sink;
import text.decode.gamma.StreamSource;

public final class CountingSink extends Sink {

    public final Collector parent;

    /**
     * Cumulative over the sink's lifetime and never reset.
     */
    public long bytesWritten;

    public CountingSink(Collector collector, StreamSource source) {
        super(source);

        this.bytesWritten = 0L;

        parent = collector;
    }

    @Override
    public final void write(Buffer buffer, long bytes) {
        // Forwarding comes first, so a write that throws is neither counted nor reported.
        this.source.write(buffer, bytes);

        this.bytesWritten += bytes;

        long total = parent.total();

        // The task gets the count after this write is added, paired with the total read just
        // above.
        SinkLookup.lookup(null).host.executor().execute(new PopupStateTask(parent.tracker, bytesWritten, total));

    }

}
