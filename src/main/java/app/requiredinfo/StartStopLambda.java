package app.requiredinfo;

import requiredinfo.mappers.RequiredInfoStateMapper;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import ky.k_2;
import ky.x_2;

import wy.j_2;

/**
 * Bindings installed through the interactor's d callback. Feature state reaches the view through
 * RequiredInfoStateMapper, while view output goes to the feature with no mapper in between.
 */
public final class StartStopLambda extends wy.l_2 implements vy.l_2 {
    public final RequiredInformationView view;
    public final RequiredInformationInteractor interactor;

    public StartStopLambda(RequiredInformationInteractor requiredInformationInteractor, RequiredInformationView requiredInformationView) {
        super(1);
        this.interactor = requiredInformationInteractor;
        this.view = requiredInformationView;
    }

    @Override
    public final Object invoke(Object obj) {
        j9.d_2 bindingScope = (j9.d_2) obj;
        j_2.f(bindingScope, "$this$startStop");
        RequiredInformationFeature feature = this.interactor.feature;
        bindingScope.a(c10.c_2.E(new k_2<>(feature, this.view), RequiredInfoStateMapper.instance));
        bindingScope.b(new k_2<>(this.view, this.interactor.feature));
        return x_2.a;
    }
}
