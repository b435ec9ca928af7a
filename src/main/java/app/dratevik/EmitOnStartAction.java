package app.dratevik;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;

import dv.EventRelay;
import ky.Unit;
import vy.Function0;
import wy.Lambda;

/**
 * Puts Dismiss on the relay on every call, whatever the name says.
 */
public final class EmitOnStartAction extends Lambda implements Function0 {
    public final EventRelay<DrateVikFeature.Wish> output;


    public EmitOnStartAction(EventRelay<DrateVikFeature.Wish> eventRelay) {
        super(0);
        this.output = eventRelay;
    }

    @Override
    public final Object invoke() {
        this.output.accept(DrateVikFeature.Wish.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
