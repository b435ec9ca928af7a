// Stand-in for datatransport's EventStore (transport-runtime, not served): drops stored events past their age.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** The number of events removed. */
    int cleanUp();
}
