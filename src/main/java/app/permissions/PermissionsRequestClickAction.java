package app.permissions;

import core.Unit;
import functions.Function0;
import relays.Relay;
import runtime.LambdaBase;

/**
 * Each call pushes RetryClick into the relay. Repeated taps give repeated events with no debounce.
 */
public final class PermissionsRequestClickAction extends LambdaBase implements Function0<Unit> {
    public final Relay<PermissionsView.ViewEvent> events;

    public PermissionsRequestClickAction(Relay<PermissionsView.ViewEvent> relay) {
        super(0);
        this.events = relay;
    }

    public final void onClick() {
        this.events.accept(PermissionsView.ViewEvent.RetryClick.INSTANCE);
    }

    @Override // functions.Function0
    public final Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
