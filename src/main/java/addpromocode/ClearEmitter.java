package addpromocode;

import dv.c_2;

import kotlinbase.Unit;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

/**
 * Zero-argument callback that emits Dismiss on every call, so calling it twice sends two events.
 */
public final class ClearEmitter extends Lambda implements Function0 {
    public final c_2<AddPromoCodeView.UiEvent> emitter;

    @Override
    public final Object invoke() {
        this.emitter.accept(AddPromoCodeView.UiEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClearEmitter(final c_2<AddPromoCodeView.UiEvent> emitter) {
        super(0);
        this.emitter = emitter;
    }
}
