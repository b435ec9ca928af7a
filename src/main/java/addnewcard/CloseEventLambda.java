package addnewcard;

import dv.c_2;

import ky.Unit;

import vy.Function0;

import wy.Lambda;

/**
 * Each call emits the same DismissAction singleton.
 */
public final class CloseEventLambda extends Lambda implements Function0 {
    public final c_2<AddCardView.AddCardViewAction> events;

    public CloseEventLambda(c_2<AddCardView.AddCardViewAction> events) {
        super(0);
        this.events = events;
    }

    @Override
    public Object invoke() {
        this.events.accept(AddCardView.AddCardViewAction.DismissAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
