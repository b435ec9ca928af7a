// Stand-in for datatransport's SQLiteEventStore (transport-runtime, not served): its protobuf encoding and callback type.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.Encoding;

public final class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public interface Function<T, U> {
        U apply(T input);
    }

    private SQLiteEventStore() {
    }
}
