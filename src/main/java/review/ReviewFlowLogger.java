package review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the end of the in-app review flow and only logs how it went.
 */
public final class ReviewFlowLogger implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> reviewFlowLaunchTask) {
        Intrinsics.checkNotNullParameter(reviewFlowLaunchTask, "reviewFlowLaunchTask");
        if (reviewFlowLaunchTask.isSuccessful()) {
            timber.log.Timber.Forest.d("ReviewFlow finished", new Object[0]);
        } else {
            timber.log.Timber.Forest.e(reviewFlowLaunchTask.getException());
        }
    }
}
