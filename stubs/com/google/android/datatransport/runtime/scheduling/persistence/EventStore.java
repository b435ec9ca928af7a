// Stand-in for datatransport's EventStore (transport-runtime, not served): drops stored events past their age.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    /** The number of events removed. */
    int cleanUp();

    /** The backends that have events waiting. */
    Iterable<TransportContext> loadActiveContexts();
}
