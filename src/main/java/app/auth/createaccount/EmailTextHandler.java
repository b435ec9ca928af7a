package app.auth.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import ky.x_2;

public final class EmailTextHandler extends wy.l_2 implements vy.l_2 {
    public final CreateAccountView $this_invoke;

    public EmailTextHandler(CreateAccountView createAccountView) {
        super(1);
        this.$this_invoke = createAccountView;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        wy.j_2.f(text, "it");
        // Every change sends the whole current text as a SetEmail wish through the view's
        // viewModelRelay.
        this.$this_invoke.viewModelRelay.accept(new CreateAccountFeature.Wish.SetEmail(text));
        return x_2.a;
    }
}
