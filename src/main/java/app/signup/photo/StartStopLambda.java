/*
 * Runs when the view's start-stop scope is set up and binds three connections on the Binder it
 * receives, so they are active only while the view is started. Feature state goes to the view
 * through InitialCardsStateMapper, and view events go to the feature through
 * DiscardCardEventFunction. View events also go to the shared ViewEventSink through
 * CardEventToEffectMapper.
 */
package app.signup.photo;

import view.events.ViewEventSink;

import app.mvu.store.AccountDisabledStore;

import app.events.mappers.CardEventToEffectMapper;
import app.events.mappers.DiscardCardEventFunction;
import app.events.mappers.InitialCardsStateMapper;

public final class StartStopLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignupSetPhotoInteractor interactor;
    /**
     * The view passed to onViewCreated; this same instance serves both as a state target and as an
     * event source.
     */
    public final SignupSetPhotoContract view;

    public StartStopLambda(SignupSetPhotoInteractor signupSetPhotoInteractor, SignupSetPhotoContract signupSetPhotoContract) {
        super(1);
        this.interactor = signupSetPhotoInteractor;
        this.view = signupSetPhotoContract;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder startStop = (com.badoo.binder.Binder) obj;
        AccountDisabledStore feature = this.interactor.feature;
        SignupSetPhotoContract view = this.view;
        startStop.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(feature, view), InitialCardsStateMapper.INSTANCE));
        SignupSetPhotoContract view2 = this.view;
        AccountDisabledStore feature2 = this.interactor.feature;
        startStop.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(view2, feature2), DiscardCardEventFunction.INSTANCE));
        SignupSetPhotoContract view3 = this.view;
        ViewEventSink viewEventSink = ViewEventSink.INSTANCE;
        startStop.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(view3, viewEventSink), CardEventToEffectMapper.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
