// Stand-in for datatransport's Uploader (transport-runtime, not served): holds the dropped-event counts.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class Uploader {
    public final ClientHealthMetricsStore clientHealthMetricsStore = new ClientHealthMetricsStore();
}
