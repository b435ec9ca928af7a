/*
 * Connections between the feature and a single presenter, active only while the lifecycle is
 * started.
 */
package app.signup;

import app.mapping.StateMapper;

public final class StartStopBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecondStepInteractor interactor;
    public final SecondStepPresenter presenter;

    public StartStopBinding(SecondStepInteractor interactor, SecondStepPresenter secondStepPresenter) {
        super(1);
        this.interactor = interactor;
        this.presenter = secondStepPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((com.badoo.binder.Binder) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(com.badoo.binder.Binder binder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        // State flows to the view as ViewModels built by StateMapper.
        binder.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.feature, this.presenter), StateMapper.INSTANCE));
        // Raw wishes go unmapped to the feature and, separately, to analytics, so each wish
        // reaches both.
        binder.bind(new kotlin.Pair<>(this.presenter, this.interactor.feature));
        binder.bind(new kotlin.Pair<>(this.presenter, this.interactor.analytics));
        // Through ContinueClickFilter only Ignore wishes reach the output, as Idle.
        binder.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.presenter, this.interactor.output), ContinueClickFilter.INSTANCE));
    }
}
