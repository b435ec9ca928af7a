/*
 * Receives the result of a Play services task that fetches the FCM registration token. On success
 * it hands the token string to the stored callback; on failure it only logs a warning.
 */
package app.auth.effects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.privovik.squire.data.auth.FcmTokenCallback;

public final class FcmTokenListener implements OnCompleteListener<String> {
    /**
     * Stored as a plain Function1 of one argument, which is invoked with the token string.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public FcmTokenListener(FcmTokenCallback successCallbackArg) {
        this.callback = successCallbackArg;
    }

    @Override
    public final void onComplete(Task<String> task) {
        kotlin.jvm.functions.Function1 successCallback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successCallback, "$successCallback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // On failure the task's exception is logged and the callback is never called, so callers
        // get no failure signal from here.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            timber.log.Timber.Forest.w(exception, "Fetching FCM registration token failed");
            return;
        }
        String tokenFromTask = (String) task.getResult();
        // A successful task with a null result throws here, before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tokenFromTask, "tokenFromTask");
        successCallback.invoke(tokenFromTask);
        // Logged only after the callback returns, so a throwing callback skips this line.
        timber.log.Timber.Forest.i("Got the token");
    }
}
