package cardinput

import app.binding3.CardInputBinding
import cardinput.delegates.CardInfoBinder as CardInfoBinding
import cardinput.delegates.CardInputBindingInit as CardInputListeners
import cardinput.delegates.CardInputDelegateInit as CardInputSetup
import cardinput.delegates.CardInputParentBinder as CardInputParent
import cardinput.delegates.EditableCardInputListItem
import cardinput.delegates.EmptyBindingInit as NoBindingSetup
import cardinput.delegates.ItemOutlinedCardInputInflater as CardInputInflater
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.resources.Text
import com.stripe.android.model.CardParams
import recycler.section.SectionItem

// The card input row under the names card entry uses.

/** Gets the entered card's parameters on each change (the input hands on null while they are not a valid card). */
class CardParamsCallback(private val onCardParams: (CardParams?) -> Unit) : (CardParams?) -> Unit {
    override fun invoke(params: CardParams?) = onCardParams(params)
}

fun CardInputListItem(
    id: String,
    margins: List<SectionItem>,
    title: Text,
    error: Text?,
    cardInfo: StripeCardInfo?,
    hint: Text,
    isEnabled: Boolean,
) = EditableCardInputListItem(id, margins, title, error, null, isEnabled, false, hint, cardInfo)

val CardInputBindingInit: ((CardParams?) -> Unit) -> Function1<*, *> = { onCardParams -> CardInputListeners(onCardParams) }
val CardInfoBinder = CardInfoBinding.INSTANCE
val EmptyBindingInit = NoBindingSetup.INSTANCE
val CardInputParentBinder = CardInputParent.INSTANCE
val ItemOutlinedCardInputInflater = CardInputInflater.INSTANCE

/** The holder's setup: the card's parameters, null while not valid, go to [onCardParamsChanged]. */
fun CardInputDelegateInit(
    onCardParamsChanged: (CardParams?) -> Unit,
    initBinding: ((CardParams?) -> Unit) -> Function1<*, *>,
    bindCard: Function2<*, *, *>,
    onDetach: Function1<*, *>,
) = CardInputSetup(initBinding(onCardParamsChanged), bindCard, { binding: Any -> (binding as CardInputBinding).input }, onDetach)
