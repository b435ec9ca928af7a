/*
 * Second step of the in-app review flow. When the review-info request completes, it either
 * launches the review flow in the stored activity or logs the request's failure.
 */
package review;

import android.app.Activity;

import addpromocode.ReviewFlowHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;


public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final InAppReviewHelper helper;
    public final Activity activity;

    public ReviewCompleteListener(InAppReviewHelper inAppReviewHelper, Activity activity) {
        this.helper = inAppReviewHelper;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        final InAppReviewHelper inAppReviewHelper = this.helper;
        final Activity activity = this.activity;

        Intrinsics.checkNotNullParameter(inAppReviewHelper, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "reviewFlowRequestTask");

        // getResult is read only after a successful task. On failure the exception goes to
        // AppLogger and no review flow starts.
        if (task.isSuccessful()) {
            // The result of the launched flow goes to a ReviewFlowHelper listener.
            inAppReviewHelper.getReviewManager().launchReviewFlow(activity, task.getResult())
                    .addOnCompleteListener(new ReviewFlowHelper());
        } else {
            AppLogger.INSTANCE.error(task.getException());
        }
    }
}
