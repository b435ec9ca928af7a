/*
 * Wires the create-account view for one start-stop span. Feature state reaches the view through a
 * mapper, and the view's wishes go to the feature, the continue handler and analytics. The
 * bindings end on stop and are rebuilt on the next start.
 */
package app.auth.createaccount;

import kotlin.Pair;
import kotlin.Unit;

import norvelia.CreateAccountStateMapper;

public final class StartStopBindings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CreateAccountInteractor this$0;
    public final CreateAccountPresenter $this_startStop;

    public StartStopBindings(CreateAccountInteractor createAccountInteractor, CreateAccountPresenter createAccountPresenter) {
        super(1);
        this.this$0 = createAccountInteractor;
        this.$this_startStop = createAccountPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder bindingRegistrar = (com.badoo.binder.Binder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingRegistrar, "$this$startStop");
        // The mapper turns feature state into the form the view consumes.
        bindingRegistrar.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.this$0.feature, this.$this_startStop), CreateAccountStateMapper.instance));
        bindingRegistrar.bind(new Pair<>(this.$this_startStop, this.this$0.feature));
        // The same wish stream fans out to three consumers, and each of them gets every wish.
        bindingRegistrar.bind(new Pair<>(this.$this_startStop, this.this$0.continueHandler));
        bindingRegistrar.bind(new Pair<>(this.$this_startStop, this.this$0.analytics));
        return Unit.INSTANCE;
    }
}
