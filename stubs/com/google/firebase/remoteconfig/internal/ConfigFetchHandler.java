// Stand-in for Remote Config's ConfigFetchHandler (firebase-config, not served): the continuation that records a finished fetch.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;

public final class ConfigFetchHandler {
    /** When the last successful fetch started; null before one. */
    public Date lastSuccessfulFetchTime;

    /** Records the fetch that started at [fetchTime] once its task is done, and hands the task on as the continuation's result. */
    public static Object c(ConfigFetchHandler handler, Date fetchTime, Task task) {
        if (task.isSuccessful()) handler.lastSuccessfulFetchTime = fetchTime;
        return task;
    }
}
