/*
 * Create-destroy binder setup for the permissions node that binds nothing. Its configure only
 * checks the binder for null. INSTANCE is one shared, stateless copy.
 */
package app.permissions;

import com.badoo.binder.Binder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionsDestroyAction extends Lambda<Unit> implements Function1<Binder, Unit> {
    public static final PermissionsDestroyAction INSTANCE = new PermissionsDestroyAction();

    public PermissionsDestroyAction() {
        super(1);
    }

    public final void configure(Binder binder) {
        // Throws with this label on a null binder; no connection is made.
        Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
    }

    @Override // functions.Function1
    public final Unit invoke(Binder binder) {
        // The Function1 entry point; it runs configure and returns Unit.
        configure(binder);
        return Unit.INSTANCE;
    }
}
