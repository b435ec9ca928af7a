package app.mapping;

import kotlin.NoWhenBranchMatchedException;

import onboarding.NamePhoneStore;

import app.signup.CreateAccountEvent;

import vy.l_2;

import wy.j_2;

/**
 * Maps only Back and Dismiss; any other CreateAccountEvent throws NoWhenBranchMatchedException, so
 * each new event needs a branch here.
 */
public final class InputToStateMapper implements l_2 {
    public static final InputToStateMapper INSTANCE = new InputToStateMapper();

    public InputToStateMapper() {
    }

    @Override
    public final Object invoke(Object o) {
        CreateAccountEvent input = (CreateAccountEvent) o;
        j_2.f(input, "input");
        if (j_2.a(input, CreateAccountEvent.Back.INSTANCE)) {
            return NamePhoneStore.Wish.Back.INSTANCE;
        } else if (j_2.a(input, CreateAccountEvent.Dismiss.INSTANCE)) {
            return NamePhoneStore.Wish.Dismiss.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
