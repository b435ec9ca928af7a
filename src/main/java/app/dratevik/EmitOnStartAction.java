/*
 * A no-argument callback that pushes one Dismiss wish into the relay given at construction each
 * time it is invoked, then returns Unit.
 */
package app.dratevik;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;

import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmitOnStartAction extends Lambda implements Function0 {
    public final PublishRelay<DrateVikFeature.Wish> output;


    public EmitOnStartAction(PublishRelay<DrateVikFeature.Wish> eventRelay) {
        super(0);
        this.output = eventRelay;
    }

    @Override
    public final Object invoke() {
        this.output.accept(DrateVikFeature.Wish.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
