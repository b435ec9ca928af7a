/*
 * Forwards edited email text from the view into the feature. Each string it receives is wrapped as
 * a SetEmail wish and pushed onto the view's relay.
 */
package app.auth.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.Unit;

public final class EmailTextHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CreateAccountView $this_invoke;

    public EmailTextHandler(CreateAccountView createAccountView) {
        super(1);
        this.$this_invoke = createAccountView;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        // Each call emits one wish, and repeated identical text is not filtered here.
        this.$this_invoke.viewModelRelay.accept(new CreateAccountFeature.Wish.SetEmail(text));
        return Unit.INSTANCE;
    }
}
