/*
 * Sets up the interactor's connections that live from create to destroy. Store news goes out
 * through output and into selectionRouter, external input goes into the store, and authorization
 * state produces two kinds of store wishes.
 */
package app.appointment.details;

import mapper.LoadedEventMapper;
import mapper.NewsActionMapper;

public final class CreateDestroyBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentDetailsInteractor interactor;

    @Override
    public final Object invoke(Object value) {
        com.badoo.binder.Binder createDestroy = (com.badoo.binder.Binder) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
        // The same news stream is bound twice: once mapped by NewsActionMapper to output, and once
        // unmapped to selectionRouter.
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.feature.news, this.interactor.output), NewsActionMapper.INSTANCE));
        createDestroy.bind(new kotlin.Pair<>(this.interactor.feature.news, this.interactor.selectionRouter));
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.input, this.interactor.feature), LoadedEventMapper.INSTANCE));
        // Both of these connections observe the same authorization source, so each auth state
        // yields a SetAuthState wish and a HandleWish wish for the store.
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.authFeature, this.interactor.feature), AuthorizedStateMapper.INSTANCE));
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.authFeature, this.interactor.feature), new FeatureStateMapper(this.interactor)));
        return kotlin.Unit.INSTANCE;
    }

    public CreateDestroyBinder(AppointmentDetailsInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
