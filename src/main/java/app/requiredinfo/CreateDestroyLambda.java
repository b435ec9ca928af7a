/*
 * Wiring block that createDestroy runs on the binder. It connects the feature's news stream to the
 * interactor's output through the news mapper, and the interactor's input to the feature through
 * the input mapper. Both connections last for the lifecycle span that createDestroy gives them.
 */
package app.requiredinfo;

import requiredinfo.mappers.RequiredInfoInputMapper;
import requiredinfo.mappers.RequiredInfoNewsMapper;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CreateDestroyLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RequiredInformationInteractor interactor;

    public CreateDestroyLambda(RequiredInformationInteractor requiredInformationInteractor) {
        super(1);
        this.interactor = requiredInformationInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder bindingScope = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(bindingScope, "$this$createDestroy");
        // The two connections are independent; swapping them only changes the order in which they
        // are bound.
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature.news, this.interactor.output), RequiredInfoNewsMapper.INSTANCE));
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.input, this.interactor.feature), RequiredInfoInputMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
