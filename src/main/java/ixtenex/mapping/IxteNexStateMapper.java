package ixtenex.mapping;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import app.auth.flow.IxteNexView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the view state from the feature state, passing shouldShowGooglePlay first and processing
 * second.
 */
public final class IxteNexStateMapper implements Function1 {
    public static final IxteNexStateMapper INSTANCE = new IxteNexStateMapper();

    @Override
    public final Object invoke(Object obj) {
        IxteNexFeature.State state = (IxteNexFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        return new IxteNexView.ViewModel(state.shouldShowGooglePlay, state.processing);
    }
}
