/*
 * Binds the interactor and a view for the start-to-stop span that onViewCreated sets up. Feature
 * state flows to the view through StateToViewStateMapper, and view events flow through
 * EventToActionMapper both to the feature and to the analytics consumer.
 */
package app.signin;

import app.dortera.mapping.EventToActionMapper;
import app.dortera.mapping.StateToViewStateMapper;
import com.badoo.binder.Binder;

import com.badoo.binder.ConnectionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class StartStopHooks extends Lambda implements Function1 {
    public final SignInPhoneInteractor interactor;
    public final SignInPhoneView view;

    @Override
    public final Object invoke(Object o) {
        Binder binder = (Binder) o;
        binder.bind(ConnectionKt.using(new Pair<>(interactor.feature, view), StateToViewStateMapper.INSTANCE));
        binder.bind(ConnectionKt.using(new Pair<>(view, interactor.feature), EventToActionMapper.INSTANCE));
        // The same mapper feeds analytics, so analytics receives the same mapped values that the
        // feature gets.
        binder.bind(ConnectionKt.using(new Pair<>(view, interactor.signInPhoneAnalytics), EventToActionMapper.INSTANCE));
        // No mapper here: the helper receives the raw view events.
        binder.bind(new Pair<>(view, interactor.helper));
        return Unit.INSTANCE;
    }

    public StartStopHooks(SignInPhoneInteractor interactor, SignInPhoneView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}
