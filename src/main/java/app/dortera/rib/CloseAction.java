/*
 * Zero-argument callback that pushes the Dismiss wish into the relay passed to its constructor
 * each time it is invoked, so subscribers of that relay see one Dismiss for each call.
 */
package app.dortera.rib;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final com.jakewharton.rxrelay2.PublishRelay<DorteRaFeature.Wish> consumer;

    public CloseAction(com.jakewharton.rxrelay2.PublishRelay<DorteRaFeature.Wish> relay) {
        super(0);
        this.consumer = relay;
    }

    public Unit invoke() {
        this.consumer.accept(DorteRaFeature.Wish.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
