/*
 * Turns reschedule feature news into flow outcomes. A dismiss event becomes the shared Failure
 * outcome, a show agreement event yields null, and any other news type throws
 * NoWhenBranchMatchedException.
 */
package app.reschedule.mappers;

import app.reschedule.RescheduleFlow;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps feature news to flow outcomes; news without an outcome maps to null.
 */
public final class RescheduleNewsMapper implements Function1 {
    public static final RescheduleNewsMapper INSTANCE = new RescheduleNewsMapper();

    @Override
    public final Object invoke(Object o) {
        RescheduleFeature.Event2 news = (RescheduleFeature.Event2) o;
        Intrinsics.checkNotNullParameter(news, "news");
        // The local is typed as Failure because Failure is the only outcome this mapper can
        // return.
        RescheduleFlow.Outcome.Failure outcome;
        if (news instanceof RescheduleFeature.Event2.DismissEvent) {
            outcome = RescheduleFlow.Outcome.Failure.INSTANCE;
        } else {
            if (!(news instanceof RescheduleFeature.Event2.ShowAgreementEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            outcome = null;
        }
        return outcome;
    }
}
