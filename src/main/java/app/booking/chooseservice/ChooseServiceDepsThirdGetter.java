/*
 * Stateless shared function, reached through INSTANCE, that returns the current screen input of
 * the choose-service Dependencies, the same as the Fifth and Sixth getters.
 */
package app.booking.chooseservice;

import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseServiceDepsThirdGetter extends Lambda implements Function1 {

    public static final ChooseServiceDepsThirdGetter INSTANCE = new ChooseServiceDepsThirdGetter();

    public ChooseServiceDepsThirdGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BookingChooseService.Dependencies dependencies = (BookingChooseService.Dependencies) obj;
        // A null argument throws at this check, and a wrong type fails at the cast.
        Intrinsics.checkNotNullParameter(dependencies, "$this$$receiver");
        return dependencies.getCurrentScreenInput();
    }
}
