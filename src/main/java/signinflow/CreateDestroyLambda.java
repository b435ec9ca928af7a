package signinflow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import effects.InputEffect;
import effects.NewsEffect;

public final class CreateDestroyLambda extends Lambda implements Function1 {
    public final SignInFlowInteractor interactor;

    public CreateDestroyLambda(SignInFlowInteractor signInFlowInteractor) {
        super(1);
        this.interactor = signInFlowInteractor;
    }

    /**
     * These bindings live from create to destroy. feature.news goes to output through NewsEffect
     * and also goes straight to childInputConsumer, which is case 0 of ActionConsumer. input goes
     * to feature through InputEffect.
     */
    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder bindingBuilder = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(bindingBuilder, "$this$createDestroy");
        io.reactivex.ObservableSource observable = this.interactor.feature.news;
        bindingBuilder.bind(com.badoo.binder.ConnectionKt.using(new Pair(observable, this.interactor.output), NewsEffect.INSTANCE));
        io.reactivex.ObservableSource observable2 = this.interactor.feature.news;
        bindingBuilder.bind(new Pair(observable2, this.interactor.childInputConsumer));
        bindingBuilder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.input, this.interactor.feature), InputEffect.INSTANCE));
        return Unit.INSTANCE;
    }
}
