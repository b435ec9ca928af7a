/*
 * Binds the view-facing connections inside a start/stop scope, so they are active only while the
 * view is started. Feature state drives the view. View events feed the feature, the event handler
 * and analytics.
 */
package app.signin.flow;

import com.badoo.binder.Binder;

import com.badoo.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import hj.EventMapper;
import hj.ViewStateMapper;

public final class InteractorStartStopBinding extends Lambda implements Function1 {
    public final AuthEmailInteractor interactor;

    public final VerificationCodeContract view;

    public InteractorStartStopBinding(AuthEmailInteractor authEmailInteractor, VerificationCodeContract authEmailContract) {
        super(1);
        this.interactor = authEmailInteractor;
        this.view = authEmailContract;
    }

    @Override
    public final Object invoke(Object obj) {
        Binder bindingBuilder = (Binder) obj;

        Intrinsics.checkNotNullParameter(bindingBuilder, "$this$startStop");
        // Each feature state is mapped to a view model with ViewStateMapper.
        bindingBuilder.bind(ConnectionKt.using(new Pair(this.interactor.feature, this.view), ViewStateMapper.INSTANCE));
        // The same EventMapper serves both this connection and the analytics one, so the feature
        // and analytics receive identically mapped events.
        bindingBuilder.bind(ConnectionKt.using(new Pair(this.view, this.interactor.feature), EventMapper.INSTANCE));
        // No mapper is given here, so the event handler receives raw view events.
        bindingBuilder.bind(new Pair(this.view, this.interactor.eventHandler));
        bindingBuilder.bind(ConnectionKt.using(new Pair(this.view, this.interactor.analytics), EventMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
