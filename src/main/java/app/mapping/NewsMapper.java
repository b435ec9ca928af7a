/*
 * Stateless function, shared through INSTANCE, that converts NamePhoneStore output into a
 * CreateAccountAction, copying the first name, last name and phone from a Continue output.
 */
package app.mapping;

import kotlin.NoWhenBranchMatchedException;

import onboarding.NamePhoneStore;

import app.signup.CreateAccountAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsMapper implements Function1 {
    public static final NewsMapper INSTANCE = new NewsMapper();

    public NewsMapper() {
    }

    @Override
    public final Object invoke(Object o) {
        NamePhoneStore.Output news = (NamePhoneStore.Output)o;

        Intrinsics.checkNotNullParameter(news, "news");

        if (news instanceof NamePhoneStore.Output.Continue) {
            return new CreateAccountAction.Continue(((NamePhoneStore.Output.Continue)news).firstName, ((NamePhoneStore.Output.Continue)news).lastName, ((NamePhoneStore.Output.Continue)news).phone);
        } else {
            // Continue is the only output handled; any other output type throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
