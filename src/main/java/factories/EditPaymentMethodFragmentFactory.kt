package factories

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs

/** Makes the payment method sheet with the given args (as its argument of that name). */
class EditPaymentMethodFragmentFactory(val args: EditPaymentMethodArgs, val index: Int) : (Any?) -> Fragment {
    override fun invoke(ignored: Any?): Fragment =
        EditPaymentMethodFragment().apply { arguments = bundleOf("editPaymentMethodArgs" to args) }
}
