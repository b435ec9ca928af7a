/*
 * Zero-argument callback that, each time it is invoked, pushes a Dismiss event into the supplied
 * relay and returns Unit, so it fits wherever a Kotlin no-arg function is expected.
 */
package addpromocode;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearEmitter extends Lambda implements Function0 {
    public final PublishRelay<AddPromoCodeView.Event> emitter;

    @Override
    public final Object invoke() {
        this.emitter.accept(AddPromoCodeView.Event.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClearEmitter(final PublishRelay<AddPromoCodeView.Event> emitter) {
        super(0);
        this.emitter = emitter;
    }
}
