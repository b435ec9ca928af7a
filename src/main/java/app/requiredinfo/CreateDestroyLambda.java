package app.requiredinfo;

import requiredinfo.mappers.RequiredInfoInputMapper;
import requiredinfo.mappers.RequiredInfoNewsMapper;

import ky.k_2;
import ky.x_2;

import wy.j_2;

/**
 * Bindings installed through the interactor's c callback: the feature's q_2 output goes to the
 * output consumer, and input goes to the feature, each through its own mapper.
 */
public final class CreateDestroyLambda extends wy.l_2 implements vy.l_2 {
    public final RequiredInformationInteractor interactor;

    public CreateDestroyLambda(RequiredInformationInteractor requiredInformationInteractor) {
        super(1);
        this.interactor = requiredInformationInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        j9.d_2 bindingScope = (j9.d_2) obj;
        j_2.f(bindingScope, "$this$createDestroy");
        bindingScope.a(c10.c_2.E(new k_2<>(this.interactor.feature.q_2, this.interactor.output), RequiredInfoNewsMapper.instance));
        bindingScope.a(c10.c_2.E(new k_2<>(this.interactor.input, this.interactor.feature), RequiredInfoInputMapper.instance));
        return x_2.a;
    }
}
