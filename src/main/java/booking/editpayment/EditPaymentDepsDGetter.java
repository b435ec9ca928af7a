/*
 * Singleton function that takes an EditPaymentMethod.Deps and returns its service field, the same
 * result the other Deps getters in this package produce.
 */
package booking.editpayment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPaymentDepsDGetter extends Lambda implements Function1 {
    public static final EditPaymentDepsDGetter INSTANCE = new EditPaymentDepsDGetter();

    public EditPaymentDepsDGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditPaymentMethod.Deps deps = (EditPaymentMethod.Deps) obj;
        // A null Deps throws here rather than at the field read below.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.service;
    }
}
