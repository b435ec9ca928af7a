package app.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.jakewharton.rxrelay2.Relay;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that pushes a RetryClick view event into the given relay each time it runs.
 * The relay carries PermissionsView events.
 */
public final class PermissionsRequestClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Relay<PermissionsView.ViewEvent> events;

    public PermissionsRequestClickAction(Relay<PermissionsView.ViewEvent> relay) {
        super(0);
        this.events = relay;
    }

    public final void onClick() {
        // RetryClick is a singleton, so every click pushes the same instance.
        this.events.accept(PermissionsView.ViewEvent.RetryClick.INSTANCE);
    }

    @Override // functions.Function0
    public final Unit invoke() {
        // The Function0 entry point; it runs onClick and returns Unit.
        onClick();
        return Unit.INSTANCE;
    }
}
