/*
 * Wires the create-account interactor for its span from creation to destruction. The feature's
 * news goes out to the parent's output and to the email handler, and input from the parent comes
 * into the feature. Two of these connections pass through a mapper, and one is bound directly.
 */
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
        com.badoo.binder.Binder bindingRegistrar = (com.badoo.binder.Binder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingRegistrar, "$this$createDestroy");
        // feature.news feeds two targets: output through the news mapper, and emailHandler without
        // mapping.
        bindingRegistrar.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.this$0.feature.news, this.this$0.output), CreateAccountNewsMapper.instance));
        bindingRegistrar.bind(new Pair<>(this.this$0.feature.news, this.this$0.emailHandler));
        // Parent input reaches the feature only through this mapper. The view's own wishes are
        // bound separately for each start-stop span.
        bindingRegistrar.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.this$0.input, this.this$0.feature), CreateAccountEventMapper.instance));
        return Unit.INSTANCE;
    }
}
