package ixtenex.mapping;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import app.auth.flow.IxteNexContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a view state to a feature wish. Only Processing is handled, and its processing value is
 * passed on unchanged.
 */
public final class IxteNexEventMapper implements Function1 {
    public static final IxteNexEventMapper INSTANCE = new IxteNexEventMapper();

    @Override
    public final Object invoke(Object obj) {
        IxteNexContract.IxteNexState event = (IxteNexContract.IxteNexState) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof IxteNexContract.IxteNexState.Processing) {
            return new IxteNexFeature.Wish.Processing(((IxteNexContract.IxteNexState.Processing) event).getProcessing());
        }
        // Any other IxteNexState subtype ends here, so a new subtype needs its own branch above.
        throw new NoWhenBranchMatchedException();
    }
}
