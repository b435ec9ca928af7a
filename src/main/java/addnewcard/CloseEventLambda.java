/*
 * Zero-argument callback that pushes the single DismissAction instance into the given relay each
 * time it runs. It returns Unit, so it fits wherever a Kotlin () -> Unit is expected.
 */
package addnewcard;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CloseEventLambda extends Lambda implements Function0 {
    public final PublishRelay<AddCardView.AddCardViewAction> events;

    public CloseEventLambda(PublishRelay<AddCardView.AddCardViewAction> events) {
        super(0);
        this.events = events;
    }

    @Override
    public Object invoke() {
        this.events.accept(AddCardView.AddCardViewAction.DismissAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
