package app.auth.createaccount;

import kotlin.Pair;
import kotlin.Unit;

import norvelia.CreateAccountEventMapper;
import norvelia.CreateAccountNewsMapper;

public final class CreateDestroyBindings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CreateAccountInteractor this$0;

    public CreateDestroyBindings(CreateAccountInteractor createAccountInteractor) {
        super(1);
        this.this$0 = createAccountInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        // These bindings are registered through the createDestroy receiver, while the view-bound
        // ones live in StartStopBindings.
        j9.d_2 bindingRegistrar = (j9.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingRegistrar, "$this$createDestroy");
        // feature.q_2 feeds two targets: output through the news mapper, and emailHandler without
        // mapping.
        bindingRegistrar.a(c10.c_2.E(new Pair<>(this.this$0.feature.q_2, this.this$0.output), CreateAccountNewsMapper.instance));
        bindingRegistrar.b(new Pair<>(this.this$0.feature.q_2, this.this$0.emailHandler));
        // The module's input reaches the feature only through the event mapper.
        bindingRegistrar.a(c10.c_2.E(new Pair<>(this.this$0.input, this.this$0.feature), CreateAccountEventMapper.instance));
        return Unit.INSTANCE;
    }
}
