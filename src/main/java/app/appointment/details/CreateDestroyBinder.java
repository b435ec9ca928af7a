package app.appointment.details;

import mapper.LoadedEventMapper;
import mapper.NewsActionMapper;

public final class CreateDestroyBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentDetailsInteractor interactor;

    /**
     * Store news goes both through NewsActionMapper to output and directly to selectionRouter.
     * authFeature feeds the store twice: once to set the auth flag, once to replay nextWish.
     */
    @Override
    public final Object invoke(Object value) {
        j9.d_2 createDestroy = (j9.d_2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
        createDestroy.a(c10.c_2.E(new kotlin.Pair<>(this.interactor.feature.news, this.interactor.output), NewsActionMapper.INSTANCE));
        createDestroy.b(new kotlin.Pair<>(this.interactor.feature.news, this.interactor.selectionRouter));
        createDestroy.a(c10.c_2.E(new kotlin.Pair<>(this.interactor.input, this.interactor.feature), LoadedEventMapper.INSTANCE));
        createDestroy.a(c10.c_2.E(new kotlin.Pair<>(this.interactor.authFeature, this.interactor.feature), AuthorizedStateMapper.INSTANCE));
        createDestroy.a(c10.c_2.E(new kotlin.Pair<>(this.interactor.authFeature, this.interactor.feature), new FeatureStateMapper(this.interactor)));
        return kotlin.Unit.INSTANCE;
    }

    public CreateDestroyBinder(AppointmentDetailsInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
