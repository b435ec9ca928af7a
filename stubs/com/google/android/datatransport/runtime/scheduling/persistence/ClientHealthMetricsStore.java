// Stand-in for datatransport's ClientHealthMetricsStore (transport-runtime, not served): counts dropped events.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps dropped-event sums in memory; the library keeps them in SQLite.
 */
public final class ClientHealthMetricsStore {
    private final Map<String, Long> dropped = new HashMap<>();

    public synchronized void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long before = dropped.get(key);
        dropped.put(key, (before == null ? 0L : before) + count);
    }
}
