/*
 * No-argument callback that, when invoked, dispatches the Approve message to the fragment it was
 * built with and returns Unit.
 */
package app.agreement;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAgreementAction extends Lambda implements Function0 {
    public final BookingDorteRaFragment fragment;

    public DismissAgreementAction(BookingDorteRaFragment bookingDorteRaFragment) {
        super(0);
        this.fragment = bookingDorteRaFragment;
    }

    @Override
    public final Object invoke() {
        // Each invocation sends the message again; nothing here guards against repeated calls.
        this.fragment.dispatch(BookingDorteRa.Msg.Approve.INSTANCE);
        return Unit.INSTANCE;
    }
}
