/*
 * Given an activity, logs an analytics event and starts the first step of the Play in-app review
 * flow. It asks the helper's review manager for review info and attaches a ReviewCompleteListener
 * that carries on with the same helper and activity.
 */
package review;

import analytics.AnalyticsEvent;

import android.app.Activity;


import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public final class RequestReviewAction extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final InAppReviewHelper helper;

    public RequestReviewAction(InAppReviewHelper inAppReviewHelper) {
        super(1);
        this.helper = inAppReviewHelper;
    }

    @Override
    public Unit invoke(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Tracked before the request, so the event is logged even when fetching review info later
        // fails; no extra properties are sent.
        SquireApp.Companion.getAnalyticsService().track(new AnalyticsEvent("request_in_app_review", "in_app_review", "in_app_review"), kotlin.collections.MapsKt.emptyMap());

        Task<ReviewInfo> requestReviewFlow = this.helper.getReviewManager().requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "reviewManager.requestReviewFlow()");

        InAppReviewHelper inAppReviewHelper = this.helper;
        // The listener keeps the activity so it can launch the flow when review info arrives. This
        // method returns at once without waiting for the task.
        requestReviewFlow.addOnCompleteListener(new ReviewCompleteListener(inAppReviewHelper, activity));
        return Unit.INSTANCE;
    }
}
