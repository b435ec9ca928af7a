package ixtenex.mapping;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import app.auth.flow.IxteNexView;

import vy.l_2;

import wy.j_2;

/**
 * Builds the view state from the feature state, passing shouldShowGooglePlay first and processing
 * second.
 */
public final class IxteNexStateMapper implements l_2 {
    public static final IxteNexStateMapper INSTANCE = new IxteNexStateMapper();

    @Override
    public final Object invoke(Object obj) {
        IxteNexFeature.State state = (IxteNexFeature.State) obj;
        j_2.f(state, "state");
        return new IxteNexView.IxteNexState(state.shouldShowGooglePlay, state.processing);
    }
}
