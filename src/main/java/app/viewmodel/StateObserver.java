/*
 * Runtime subscriber that posts each new state to its owner's liveState, so LiveData observers
 * receive it on the main thread even when the runtime emits from another thread.
 */
package app.viewmodel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateObserver<State, Msg, Deps> extends Lambda<Unit> implements kotlin.jvm.functions.Function1<State, Unit> {
    public final StateViewModel<State, Msg, Deps> owner;

    public StateObserver(StateViewModel<State, Msg, Deps> stateViewModel) {
        super(1);
        this.owner = stateViewModel;
    }

    @Override
    public final Unit invoke(State state) {
        Intrinsics.checkNotNullParameter(state, "it");
        this.owner.liveState.postValue(state);
        return Unit.INSTANCE;
    }
}
