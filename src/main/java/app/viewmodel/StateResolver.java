/*
 * Supplies the runtime's starting update: when the owner's liveData already holds a state, for
 * example one restored from the saved state handle, restore turns it into an update; otherwise the
 * fixed initial update is used.
 */
package app.viewmodel;

import app.mvu.Update;

import kotlin.jvm.internal.Lambda;

public final class StateResolver<State, Msg, Deps> extends Lambda<Update<State, Msg, Deps>> implements kotlin.jvm.functions.Function0<Update<State, Msg, Deps>> {
    public final Update<State, Msg, Deps> initialState;
    public final StateViewModel<State, Msg, Deps> owner;
    public final kotlin.jvm.functions.Function1<? super State, Update<State, Msg, Deps>> restore;

    public StateResolver(StateViewModel<State, Msg, Deps> stateViewModel, Update<State, Msg, Deps> update, kotlin.jvm.functions.Function1<? super State, Update<State, Msg, Deps>> function1) {
        super(0);
        this.owner = stateViewModel;
        this.initialState = update;
        this.restore = function1;
    }

    @Override
    public final Update<State, Msg, Deps> invoke() {
        // Runs only when the lazy runtime is first built, which is after the constructor has
        // assigned liveData.
        State state = (State) this.owner.liveData.getValue();
        return state == null ? this.initialState : this.restore.invoke(state);
    }
}
