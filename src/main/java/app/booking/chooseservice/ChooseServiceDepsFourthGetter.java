/*
 * Stateless shared function returning the toolbar inputs of the choose-service Dependencies, the
 * same result as the First and Second getters.
 */
package app.booking.chooseservice;

import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseServiceDepsFourthGetter extends Lambda implements Function1 {

    public static final ChooseServiceDepsFourthGetter INSTANCE = new ChooseServiceDepsFourthGetter();

    public ChooseServiceDepsFourthGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BookingChooseService.Dependencies dependencies = (BookingChooseService.Dependencies) obj;
        // A null argument throws at this check, and a non-Dependencies argument fails at the cast
        // before it.
        Intrinsics.checkNotNullParameter(dependencies, "$this$$receiver");
        return dependencies.getToolbarInputs();
    }
}
