package app.signup.photo;

import view.events.ViewEventSink;

import app.mvu.store.AccountDisabledStore;

import app.events.mappers.CardEventToEffectMapper;
import app.events.mappers.DiscardCardEventFunction;
import app.events.mappers.InitialCardsStateMapper;

/**
 * Every pair here involves the view, so this lambda needs the contract instance as well as the
 * interactor.
 */
public final class StartStopLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignupSetPhotoInteractor interactor;
    public final SignupSetPhotoContract view;

    public StartStopLambda(SignupSetPhotoInteractor signupSetPhotoInteractor, SignupSetPhotoContract signupSetPhotoContract) {
        super(1);
        this.interactor = signupSetPhotoInteractor;
        this.view = signupSetPhotoContract;
    }

    @Override
    public final Object invoke(Object obj) {
        j9.d_2 startStop = (j9.d_2) obj;
        AccountDisabledStore feature = this.interactor.feature;
        SignupSetPhotoContract view = this.view;
        // Three pairs in this order: feature to view, view back to feature, and view to
        // ViewEventSink, each with its own mapper.
        startStop.a(c10.c_2.E(new kotlin.Pair<>(feature, view), InitialCardsStateMapper.INSTANCE));
        SignupSetPhotoContract view2 = this.view;
        AccountDisabledStore feature2 = this.interactor.feature;
        startStop.a(c10.c_2.E(new kotlin.Pair<>(view2, feature2), DiscardCardEventFunction.INSTANCE));
        SignupSetPhotoContract view3 = this.view;
        ViewEventSink viewEventSink = ViewEventSink.INSTANCE;
        startStop.a(c10.c_2.E(new kotlin.Pair<>(view3, viewEventSink), CardEventToEffectMapper.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
