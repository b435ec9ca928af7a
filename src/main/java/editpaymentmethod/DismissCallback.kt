package editpaymentmethod

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment

/** Runs once the sheet is gone: the view model then reports what was picked, and the sheet leaves as a plain dismissal's does. */
class DismissCallback(private val fragment: EditPaymentMethodFragment) : () -> Unit {
    override fun invoke() {
        fragment.dispatch(EditPaymentMethod.Msg.Dismissed)
        if (fragment.isAdded) fragment.router.finish()
    }
}
