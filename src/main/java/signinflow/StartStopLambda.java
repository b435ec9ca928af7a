/*
 * Binds the sign-in view to the presenter feature for a start-stop span: feature emissions mapped
 * by StateEffect go to the view, and the view's wishes go straight to the feature.
 */
package signinflow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import effects.StateEffect;

public final class StartStopLambda extends Lambda implements Function1 {
    public final SignInFlowInteractor interactor;
    public final SignInFlowView screen;

    public StartStopLambda(SignInFlowInteractor signInFlowInteractor, SignInFlowView signInFlowView) {
        super(1);
        this.interactor = signInFlowInteractor;
        this.screen = signInFlowView;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder bindingBuilder = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(bindingBuilder, "$this$startStop");
        // The feature's emissions pass through StateEffect before reaching the screen, which
        // accepts ViewModel values rather than the feature's own type.
        bindingBuilder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.screen), StateEffect.INSTANCE));
        bindingBuilder.bind(new Pair<>(this.screen, this.interactor.feature));
        return Unit.INSTANCE;
    }
}
