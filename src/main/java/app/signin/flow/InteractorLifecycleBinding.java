/*
 * Binds the interactor's long-lived connections inside a create/destroy scope. The feature's news
 * goes to the output consumer and the input stream goes into the feature. Each connection passes
 * through a mapper.
 */
package app.signin.flow;

import com.badoo.binder.Binder;

import com.badoo.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import hj.EmailInputMapper;
import hj.NewsMapper;

public final class InteractorLifecycleBinding extends Lambda implements Function1 {
    public final AuthEmailInteractor interactor;

    public InteractorLifecycleBinding(AuthEmailInteractor authEmailInteractor) {
        super(1);
        this.interactor = authEmailInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Binder bindingBuilder = (Binder) obj;

        Intrinsics.checkNotNullParameter(bindingBuilder, "$this$createDestroy");
        AuthEmailInteractor authEmailInteractor = this.interactor;
        // NewsMapper converts feature news into the values the output consumer accepts.
        bindingBuilder.bind(ConnectionKt.using(new Pair(authEmailInteractor.feature.news, this.interactor.output), NewsMapper.INSTANCE));
        // EmailInputMapper turns incoming send-code actions into inputs the feature accepts.
        bindingBuilder.bind(ConnectionKt.using(new Pair(this.interactor.input, this.interactor.feature), EmailInputMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
