/*
 * Makes the interactor's four stream connections when invoked on a binder. Feature news goes to
 * the parent output through SignupNewsValidator, and feature news also goes straight to cicerone.
 * Activity results go to navigationRelay, and parent input goes to the feature through
 * SignupEventDropper.
 */
package app.signup2;

import app.reschedule.InteractorEventHandler;
import signup.mapping.SignupEventDropper;
import signup.mapping.SignupNewsValidator;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;

public final class SignupLifecycleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SignupInteractor interactor;

    @Override
    public final Object invoke(final Object object) {
        final com.badoo.binder.Binder createDestroyBinder = (com.badoo.binder.Binder)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createDestroyBinder, "$this$createDestroy");
        final SignupInteractor interactor = this.interactor;
        // The news source is bound twice, once per consumer. Each news item reaches cicerone as is
        // and is offered to output through the validator.
        final io.reactivex.ObservableSource relay = interactor.feature.news;
        final kotlin.Pair pair2 = new kotlin.Pair<>(relay, interactor.output);
        final SignupNewsValidator instance = SignupNewsValidator.INSTANCE;
        createDestroyBinder.bind(com.badoo.binder.ConnectionKt.using(pair2, instance));
        final kotlin.Pair pair = new kotlin.Pair<>(relay, interactor.cicerone);
        createDestroyBinder.bind(pair);
        final io.reactivex.ObservableSource resultFlow = interactor.activityResultProvider.getResultFlow();
        final InteractorEventHandler navigationRelay = interactor.navigationRelay;
        final kotlin.Pair pair3 = new kotlin.Pair<>(resultFlow, navigationRelay);
        createDestroyBinder.bind(pair3);
        final io.reactivex.ObservableSource input = interactor.input;

        final SignupFeature pair4 = interactor.feature;
        final kotlin.Pair pair5 = new kotlin.Pair<>(input, pair4);
        final SignupEventDropper instance3 = SignupEventDropper.INSTANCE;
        // Parent inputs reach the feature only through SignupEventDropper's mapping, and the
        // binder ties all four connections to its own lifetime.
        createDestroyBinder.bind(com.badoo.binder.ConnectionKt.using(pair5, instance3));
        // Returns Unit because the function type needs a result.
        return kotlin.Unit.INSTANCE;
    }

    public SignupLifecycleBinder(final SignupInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
