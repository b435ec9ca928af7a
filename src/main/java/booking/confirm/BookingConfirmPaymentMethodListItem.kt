/*
 * Holds one payment-method row's icon, title and checkmark and edit visibility, plus an enabled
 * flag; PaymentMethodPayloadBinder reads it when binding the row.
 */
package booking.confirm

import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.DecoratedItem as Decorated
import recycler.section.SectionItem

/**
 * Takes a single decoration, not a list; checkmarkIcon falls back to a bundled checkmark drawable.
 */
class BookingConfirmPaymentMethodListItem(
    override val id: String,
    override var decoration: SectionItem,
    val icon: Image,
    val title: Text,
    val checkmarkVisible: Boolean,
    val enabled : Boolean,
    val editVisible : Boolean = false,
    val checkmarkIcon : Image = Image.ResImage(R.drawable.ic_checkmark_with_background_v2)
) : ChooseBarberCellItemBase(), Decorated
