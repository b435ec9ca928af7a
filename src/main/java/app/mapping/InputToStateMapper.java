/*
 * Stateless function, shared through INSTANCE, that turns a CreateAccountEvent into the matching
 * NamePhoneStore wish: Back to Back and Dismiss to Dismiss.
 */
package app.mapping;

import kotlin.NoWhenBranchMatchedException;

import onboarding.NamePhoneStore;

import app.signup.CreateAccountEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InputToStateMapper implements Function1 {
    public static final InputToStateMapper INSTANCE = new InputToStateMapper();

    public InputToStateMapper() {
    }

    @Override
    public final Object invoke(Object o) {
        CreateAccountEvent input = (CreateAccountEvent) o;
        Intrinsics.checkNotNullParameter(input, "input");
        if (Intrinsics.areEqual(input, CreateAccountEvent.Back.INSTANCE)) {
            return NamePhoneStore.Wish.Back.INSTANCE;
        } else if (Intrinsics.areEqual(input, CreateAccountEvent.Dismiss.INSTANCE)) {
            return NamePhoneStore.Wish.Dismiss.INSTANCE;
        } else {
            // Any event other than those two singletons, compared with equals, fails with
            // NoWhenBranchMatchedException instead of returning a value.
            throw new NoWhenBranchMatchedException();
        }
    }
}
