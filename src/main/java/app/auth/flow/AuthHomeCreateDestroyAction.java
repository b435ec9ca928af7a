/*
 * A one-argument Kotlin lambda that, run on a Binder, makes a single connection. The connection
 * runs from the interactor's input to its feature, with each value mapped by AuthHomeEventMapper.
 */
package app.auth.flow;

import com.badoo.binder.ConnectionKt;
import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import authhome.mapping.AuthHomeEventMapper;

public final class AuthHomeCreateDestroyAction extends Lambda implements Function1 {
    public final AuthHomeInteractor interactor;

    public AuthHomeCreateDestroyAction(AuthHomeInteractor authHomeInteractor) {
        super(1);
        this.interactor = authHomeInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Binder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Binder bindingsBuilder) {
        Intrinsics.checkNotNullParameter(bindingsBuilder, "$this$createDestroy");
        // Values from interactor.input reach the feature only after AuthHomeEventMapper maps them.
        bindingsBuilder.bind(ConnectionKt.using(new Pair(this.interactor.input, this.interactor.feature), AuthHomeEventMapper.INSTANCE));
    }
}
