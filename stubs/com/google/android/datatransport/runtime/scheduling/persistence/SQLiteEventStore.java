// Stand-in for datatransport's SQLiteEventStore (transport-runtime, not served): its protobuf encoding, callback type and dropped-event counts.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Dropped-event counts go to an in-memory counter, not the library's database.
 */
public final class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public interface Function<T, U> {
        U apply(T input);
    }

    private final ClientHealthMetricsStore metrics = new ClientHealthMetricsStore();

    private SQLiteEventStore() {
    }

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        metrics.recordLogEventDropped(count, reason, logSource);
    }
}
