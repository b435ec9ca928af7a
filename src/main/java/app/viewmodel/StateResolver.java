package app.viewmodel;

import app.mvu.Update;

import wy.l_2;

public final class StateResolver<State, Msg, Deps> extends l_2 implements vy.a_2<Update<State, Msg, Deps>> {
    public final Update<State, Msg, Deps> initialState;
    public final StateViewModel<State, Msg, Deps> owner;
    public final vy.l_2<? super State, Update<State, Msg, Deps>> restore;

    public StateResolver(StateViewModel<State, Msg, Deps> stateViewModel, Update<State, Msg, Deps> update, vy.l_2<? super State, Update<State, Msg, Deps>> function1) {
        super(0);
        this.owner = stateViewModel;
        this.initialState = update;
        this.restore = function1;
    }

    @Override
    public final Update<State, Msg, Deps> invoke() {
        State state = (State) this.owner.liveData.getValue();
        return state == null ? this.initialState : this.restore.invoke(state);
    }
}
