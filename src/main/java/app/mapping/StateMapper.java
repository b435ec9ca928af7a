/*
 * Stateless function, shared through INSTANCE, that projects a NamePhoneStore state onto the
 * SecondStepPresenter view model. It copies the names, phone error, readiness and processing flag,
 * and throws if the state is null.
 */
package app.mapping;

import onboarding.NamePhoneStore;

import app.signup.SecondStepPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function1 {
    public static final StateMapper INSTANCE = new StateMapper();

    public StateMapper() {
    }

    @Override
    public final Object invoke(Object o) {
        NamePhoneStore.State state = (NamePhoneStore.State)o;

        Intrinsics.checkNotNullParameter(state, "state");
        return new SecondStepPresenter.ViewModel(state.firstName, state.lastName, state.phoneError, state.readyToProceed, state.processingContinue);
    }
}
