/*
 * No-argument action that dispatches the Close message to the stored edit payment method fragment,
 * so it can be handed to anything that expects a callback with no result.
 */
package booking.editpayment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditPaymentFragmentAction extends Lambda implements Function0 {
    public final EditPaymentMethodFragment fragment;

    public EditPaymentFragmentAction(EditPaymentMethodFragment editPaymentMethodFragment) {
        super(0);
        this.fragment = editPaymentMethodFragment;
    }

    @Override
    public final Object invoke() {
        EditPaymentMethodFragment fragment2 = this.fragment;
        // This action only sends the message; what closing does is decided by the fragment's
        // message handling.
        fragment2.dispatch(EditPaymentMethod.Msg.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
