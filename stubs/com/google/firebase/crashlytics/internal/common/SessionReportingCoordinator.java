// Stand-in for Crashlytics' SessionReportingCoordinator (firebase-crashlytics, not served): a report is sent when its task succeeded.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    private int sentReports;

    /** Counts a finished report task; true when it succeeded. */
    public static Object a(SessionReportingCoordinator coordinator, Task task) {
        if (task.isSuccessful()) {
            coordinator.sentReports++;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
