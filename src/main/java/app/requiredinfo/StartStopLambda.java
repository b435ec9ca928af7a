/*
 * Wiring block that startStop runs once the view exists. It binds the feature's state to the view
 * through the state mapper, and the view's events straight into the feature. The bindings hold
 * only while the lifecycle is between start and stop.
 */
package app.requiredinfo;

import requiredinfo.mappers.RequiredInfoStateMapper;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class StartStopLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RequiredInformationView view;
    public final RequiredInformationInteractor interactor;

    public StartStopLambda(RequiredInformationInteractor requiredInformationInteractor, RequiredInformationView requiredInformationView) {
        super(1);
        this.interactor = requiredInformationInteractor;
        this.view = requiredInformationView;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder bindingScope = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(bindingScope, "$this$startStop");
        RequiredInformationFeature feature = this.interactor.feature;
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(feature, this.view), RequiredInfoStateMapper.INSTANCE));
        // No mapper is given here, so the view's events reach the feature unmapped.
        bindingScope.bind(new Pair<>(this.view, this.interactor.feature));
        return Unit.INSTANCE;
    }
}
