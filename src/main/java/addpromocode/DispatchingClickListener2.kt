package addpromocode

import android.view.View
import payment.ui.PaymentCardAdapter
import payment.ui.PaymentMethodViewHolder

/** A payment method row's click: the row's item goes to the holder's click handler. */
internal class DispatchingClickListener2(
    private val holder: PaymentMethodViewHolder,
    private val type: Int,
    private val item: PaymentCardAdapter.PaymentItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onItemClick?.invoke(item)
    }
}
