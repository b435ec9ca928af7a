/*
 * Sets up the feature's create-to-destroy bindings when invoked on the interactor's lifecycle
 * binder. News from the feature is mapped and sent to the interactor's output. External input is
 * mapped and sent into the feature. Both connections stay active until the lifecycle is destroyed.
 */
package app.booking.calendar;

import mappers2.NewsActionMapper;
import mappers2.ScheduleResponseMapper;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDestroyLambda extends Lambda implements Function1 {
    /**
     * Source of the feature, input and output that the bindings connect.
     */
    public final ChooseTimeInteractor interactor;

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder lifecycleBindings = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleBindings, "$this$createDestroy");
        lifecycleBindings.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature.news, this.interactor.output), NewsActionMapper.INSTANCE));
        lifecycleBindings.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.input, this.interactor.feature), ScheduleResponseMapper.INSTANCE));
        return Unit.INSTANCE;
    }

    public CreateDestroyLambda(ChooseTimeInteractor chooseTimeInteractor) {
        // Arity 1: the binder is the single receiver argument.
        super(1);
        this.interactor = chooseTimeInteractor;
    }
}
