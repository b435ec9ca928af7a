/*
 * Toothpick module that binds BookingDorteRaArgs to the args the given fragment holds, so
 * injections of that type in a scope with this module receive that instance.
 */
package app.agreement;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs;

import kotlin.jvm.internal.Intrinsics;

public final class BookingAgreementArgsModule extends toothpick.config.Module {
    public BookingAgreementArgsModule(BookingDorteRaFragment bookingDorteRaFragment) {
        Intrinsics.checkNotNullParameter(bookingDorteRaFragment, "fragment");
        // getPromptsArgs is read once, here, so the bound instance is fixed when the module is
        // built.
        bind(BookingDorteRaArgs.class)
                .toInstance(bookingDorteRaFragment.getPromptsArgs());
    }
}
