/*
 * Immutable row data for a card input that produces CardParams, with defaults of enabled,
 * unfocused and a hint from a string resource. An optional StripeCardInfo can be attached to force
 * specific card data.
 */
package cardinput.delegates

import com.privovik.SquireHobokenHair.R
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.stripe.android.model.CardParams
import recycler.section.SectionItem
import listitems.ListItem

data class EditableCardInputListItem(
	override val id: String,
	override var decorations: List<SectionItem> = emptyList(),
	override val title: Text,
	override val error: Text? = null,
	override val background: Image? = null,
	override val isEnabled: Boolean = true,
	override val isFocused: Boolean = false,
	override val hint: Text = Text.ResText(R.string.squire_card_hint),
	@JvmField val forcedStripeCardInfo: StripeCardInfo? = null,
) : ListItem<CardParams>() {

	/**
	 * Does nothing, so CardInputBinder's clearInput call has no effect on this item.
	 */
	override fun clearInput() {}
}
