/*
 * Copies the feature state's periods, selected period and loading flag, in that order, into a new
 * LanmeTecView.ViewModel. No value is filtered or derived.
 */
package lanmetec;

import app.recurring.selection.LanmeTecView;

import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper
    implements Function1 {

    public static final StateMapper INSTANCE = new StateMapper();

    @Override public final Object invoke(Object obj) {
        LanmeTecFeature.State state = (LanmeTecFeature.State) obj;
        // A null state fails here, before any getter runs.
        Intrinsics.checkNotNullParameter(state, "state");
        return new LanmeTecView.ViewModel(state.getPeriods(), state.getSelectedPeriod(), state.isLoading());
    }
}
