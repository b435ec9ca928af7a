// Stand-in for datatransport's SynchronizationGuard (transport-runtime, not served): runs a section under one lock.
package com.google.android.datatransport.runtime.synchronization;

public final class SynchronizationGuard {
    public interface CriticalSection<T> {
        T execute();
    }

    public synchronized <T> T runCriticalSection(CriticalSection<T> section) {
        return section.execute();
    }
}
