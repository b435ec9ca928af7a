/*
 * No-argument callback typed as Function0<Unit>, so invoke returns Unit directly; each call
 * dispatches Approve to the stored fragment.
 */
package app.agreement;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAgreementCallback extends Lambda<Unit> implements Function0<Unit> {
    public final BookingDorteRaFragment fragment;

    public DismissAgreementCallback(BookingDorteRaFragment bookingDorteRaFragment) {
        super(0);
        this.fragment = bookingDorteRaFragment;
    }

    @Override
    public final Unit invoke() {
        // The shared Approve singleton is sent, so every call dispatches the same message object.
        this.fragment.dispatch(BookingDorteRa.Msg.Approve.INSTANCE);
        return Unit.INSTANCE;
    }
}
