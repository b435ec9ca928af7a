/*
 * Binder block for the interactor's create-to-destroy span. It links the feature's news to the
 * interactor's output through DiscardEditEmailNewsFunction, and the interactor's external input to
 * the feature through EmailInputToEventMapper. These links use no view, so they are made in
 * onAttach rather than alongside the view bindings.
 */
package app.editemail;

import com.badoo.binder.Binder;
import com.badoo.binder.ConnectionKt;
import app.email.mappers.DiscardEditEmailNewsFunction;
import app.email.mappers.EmailInputToEventMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDestroyBinding extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final EditEmailInteractor interactor;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Binder bindingBuilder) {
        // The name given in the check is the receiver of the createDestroy block.
        Intrinsics.checkNotNullParameter(bindingBuilder, "$this$createDestroy");
        bindingBuilder.bind(ConnectionKt.using(new Pair<>(this.interactor.feature.news, this.interactor.output), DiscardEditEmailNewsFunction.INSTANCE));
        bindingBuilder.bind(ConnectionKt.using(new Pair<>(this.interactor.input, this.interactor.feature), EmailInputToEventMapper.INSTANCE));
        return Unit.INSTANCE;
    }

    public CreateDestroyBinding(EditEmailInteractor editEmailInteractor) {
        super(1);
        this.interactor = editEmailInteractor;
    }
}
