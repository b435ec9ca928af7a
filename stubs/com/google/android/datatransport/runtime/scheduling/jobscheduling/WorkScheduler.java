// Stand-in for datatransport's WorkScheduler (transport-runtime, not served): schedules an upload for a backend.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
