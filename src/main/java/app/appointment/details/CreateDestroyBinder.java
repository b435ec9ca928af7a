package app.appointment.details;

import mapper.LoadedEventMapper;
import mapper.NewsActionMapper;

public final class CreateDestroyBinder extends wy.l_2 implements vy.l_2 {
    public final AppointmentDetailsInteractor interactor;

    /**
     * Store news goes both through NewsActionMapper to output and directly to selectionRouter.
     * authFeature feeds the store twice: once to set the auth flag, once to replay nextWish.
     */
    @Override
    public final Object invoke(Object value) {
        j9.d_2 createDestroy = (j9.d_2) value;
        wy.j_2.f(createDestroy, "$this$createDestroy");
        createDestroy.a(c10.c_2.E(new ky.k_2<>(this.interactor.feature.news, this.interactor.output), NewsActionMapper.INSTANCE));
        createDestroy.b(new ky.k_2<>(this.interactor.feature.news, this.interactor.selectionRouter));
        createDestroy.a(c10.c_2.E(new ky.k_2<>(this.interactor.input, this.interactor.feature), LoadedEventMapper.INSTANCE));
        createDestroy.a(c10.c_2.E(new ky.k_2<>(this.interactor.authFeature, this.interactor.feature), AuthorizedStateMapper.INSTANCE));
        createDestroy.a(c10.c_2.E(new ky.k_2<>(this.interactor.authFeature, this.interactor.feature), new FeatureStateMapper(this.interactor)));
        return ky.x_2.a;
    }

    public CreateDestroyBinder(AppointmentDetailsInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
