/*
 * A one-argument Kotlin lambda that, run on a Binder, wires the auth home view to the interactor's
 * parts. The feature's states are mapped for the view, and the view's output goes to the feature,
 * the event sink and analytics. Its four bindings share the Binder's lifetime.
 */
package app.auth.flow;

import com.badoo.binder.ConnectionKt;
import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import authhome.mapping.AuthHomeStateMapper;

public final class AuthHomeStartStopAction extends Lambda implements Function1 {
    public final AuthHomeInteractor interactor;
    public final AuthHomeView view;

    public AuthHomeStartStopAction(AuthHomeInteractor authHomeInteractor, AuthHomeView authHomeView) {
        super(1);
        this.interactor = authHomeInteractor;
        this.view = authHomeView;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Binder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Binder bindingsBuilder) {
        Intrinsics.checkNotNullParameter(bindingsBuilder, "$this$startStop");
        // Feature state reaches the view only through AuthHomeStateMapper, which produces the
        // ViewModel the view consumes.
        bindingsBuilder.bind(ConnectionKt.using(new Pair(this.interactor.feature, this.view), AuthHomeStateMapper.INSTANCE));
        // The view is itself an ObservableSource of Wish, so its wishes go to the feature without
        // a mapper.
        bindingsBuilder.bind(new Pair(this.view, this.interactor.feature));
        // The same view output also fans out to the interactor's event sink.
        bindingsBuilder.bind(new Pair<>(this.view, this.interactor.eventSink));
        // A third subscriber on the view sends the same output to analytics, so one click can
        // reach the feature, the sink and analytics.
        bindingsBuilder.bind(new Pair<>(this.view, this.interactor.analytics));
    }
}
