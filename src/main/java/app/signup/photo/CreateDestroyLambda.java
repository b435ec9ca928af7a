/*
 * Runs when the interactor's create-destroy scope is set up and binds two connections on the
 * Binder it receives. The feature's news goes to the interactor's output consumer, and the
 * interactor's input source feeds the feature; each connection uses a transformer from
 * app.events.mappers.
 */
package app.signup.photo;

import app.mvu.store.AccountDisabledStore;

import app.events.mappers.DiscardEventFunction;
import app.events.mappers.DiscardNewsFunction;

public final class CreateDestroyLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignupSetPhotoInteractor interactor;

    public CreateDestroyLambda(SignupSetPhotoInteractor signupSetPhotoInteractor) {
        // Arity one, matching the single Binder argument.
        super(1);
        this.interactor = signupSetPhotoInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder createDestroy = (com.badoo.binder.Binder) obj;
        io.reactivex.ObservableSource newsStream = this.interactor.feature.news;
        io.reactivex.functions.Consumer<SignupSetPhotoEvent> consumer = this.interactor.output;
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair(newsStream, consumer), DiscardNewsFunction.INSTANCE));

        SignupSetPhotoInteractor interactor = this.interactor;
        io.reactivex.ObservableSource<SignupSetPhotoState> input = interactor.input;
        AccountDisabledStore feature = interactor.feature;
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(input, feature), DiscardEventFunction.INSTANCE));
        // Kotlin's Function1 contract needs a return value, and Unit signals that there is nothing
        // useful to return.
        return kotlin.Unit.INSTANCE;
    }
}
