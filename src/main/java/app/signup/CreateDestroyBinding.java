/*
 * Wires the interactor's long-lived connections, which SecondStepInteractor.onAttach keeps from
 * lifecycle creation to destruction, whether or not a view exists.
 */
package app.signup;

import app.mapping.InputToStateMapper;
import app.mapping.NewsMapper;

public final class CreateDestroyBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecondStepInteractor interactor;

    public CreateDestroyBinding(SecondStepInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((com.badoo.binder.Binder) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(com.badoo.binder.Binder binder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        // Feature news leaves the step: NewsMapper turns each news item into an action for the
        // output consumer.
        binder.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.feature.news, this.interactor.output), NewsMapper.INSTANCE));
        // Incoming events reach the feature through InputToStateMapper.
        binder.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.input, this.interactor.feature), InputToStateMapper.INSTANCE));
    }
}
