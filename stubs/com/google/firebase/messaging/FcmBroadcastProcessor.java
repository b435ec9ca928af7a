// Stand-in for FCM's FcmBroadcastProcessor (firebase-messaging, not served): the result of a delivered broadcast.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    /** A finished task's own result, or null when it failed. */
    public static Object b(Task task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
