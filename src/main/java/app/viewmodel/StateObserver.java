package app.viewmodel;

import ky.x_2;

import wy.j_2;
import wy.l_2;

public final class StateObserver<State, Msg, Deps> extends l_2 implements vy.l_2<State, x_2> {
    public final StateViewModel<State, Msg, Deps> owner;

    public StateObserver(StateViewModel<State, Msg, Deps> stateViewModel) {
        super(1);
        this.owner = stateViewModel;
    }

    @Override
    public final x_2 invoke(State state) {
        j_2.f(state, "it");
        this.owner.liveState.postValue(state);
        return x_2.a;
    }
}
