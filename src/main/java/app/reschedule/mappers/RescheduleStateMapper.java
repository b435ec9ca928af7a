/*
 * Copies six reschedule state fields into the view model without deriving anything: processing,
 * success, date time, fail message, should expand and expand handled.
 */
package app.reschedule.mappers;

import app.reschedule.RescheduleView;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleStateMapper implements Function1 {
    public static final RescheduleStateMapper INSTANCE = new RescheduleStateMapper();

    @Override
    public final Object invoke(Object o) {
        RescheduleFeature.State state = (RescheduleFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // The arguments are positional, so any reordering of the view model's constructor
        // parameters has to be mirrored here.
        return new RescheduleView.ViewModel(state.getProcessing(), state.getSuccess(), state.getDateTime(),
                state.getFailMessage(), state.getShouldExpand(), state.getExpandHandled());
    }
}
