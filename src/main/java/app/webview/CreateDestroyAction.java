/*
 * Binder setup for the create-to-destroy lifecycle span. It binds nothing and only returns Unit,
 * so no connection lives across that whole span.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDestroyAction extends Lambda<Unit> implements Function1<com.badoo.binder.Binder, Unit> {
    public static final CreateDestroyAction instance = new CreateDestroyAction();

    public CreateDestroyAction() {
        super(1);
    }

    @Override
    public final Unit invoke(com.badoo.binder.Binder binder) {
        Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        return Unit.INSTANCE;
    }
}
