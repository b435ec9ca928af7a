// Stand-in for datatransport's TransportScheduleCallback (transport-api, not served).
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
