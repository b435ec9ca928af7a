package app.mapping;

import onboarding.NamePhoneStore;

import app.signup.SecondStepPresenter;

import vy.l_2;

import wy.j_2;

public final class StateMapper implements l_2 {
    public static final StateMapper INSTANCE = new StateMapper();

    public StateMapper() {
    }

    @Override
    public final Object invoke(Object o) {
        NamePhoneStore.State state = (NamePhoneStore.State)o;

        j_2.f(state, "state");
        // Argument order must match the ViewModel constructor: names, phone error, ready flag,
        // processing flag.
        return new SecondStepPresenter.ViewModel(state.firstName, state.lastName, state.phoneError, state.readyToProceed, state.processingContinue);
    }
}
