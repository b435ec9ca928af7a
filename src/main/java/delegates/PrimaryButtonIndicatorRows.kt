package delegates

import app.delegates.BlockTextInflater as BlockTextBindingFactory
import app.delegates.BlockTextParentInflater as BlockTextParent
import app.delegates.DecoratedItemClickBinder
import app.delegates.PrimaryButtonIndicatorInflater as IndicatorBindingFactory
import app.delegates.PrimaryButtonIndicatorListItem as IndicatorListItem
import app.delegates.PrimaryButtonIndicatorListItemMatcher as IndicatorItemMatcher
import app.delegates.PrimaryButtonIndicatorParentInflater as IndicatorParent
import com.privovik.resources.Text
import listitems.TextBlockItemCheck

// The sheets' button-with-indicator row and text block row under the names their screens use:
// binding factory (view type), item matcher, holder setup and parent binder.

val PrimaryButtonViewType = IndicatorBindingFactory()
val PrimaryButtonIndicatorInflater = PrimaryButtonViewType
typealias PrimaryButtonItemMatcher = IndicatorItemMatcher
val PrimaryButtonParentBinder = IndicatorParent()

/** The button's setup: a tap gets the row's id. */
fun PrimaryButtonIndicator(onClick: (String) -> Unit) = DecoratedItemClickBinder(onClick)

val BlockTextInflater = BlockTextBindingFactory()
typealias TextBlockItemMatcher = TextBlockItemCheck
val TextBlockParentBinder = BlockTextParent()

/** The row as the contact form's sheet builds it: the button shows only when it can be used. */
fun PrimaryButtonIndicatorListItem(itemId: String, buttonText: Text, isLoading: Boolean, isButtonVisible: Boolean) =
    IndicatorListItem(itemId, buttonText, isProcessing = isLoading, isEnabled = isButtonVisible)

/** The row as card entry builds it. */
fun PrimaryButtonIndicatorListItem(id: String, isEnabled: Boolean, buttonText: Text, isBusy: Boolean) =
    IndicatorListItem(id, buttonText, isProcessing = isBusy, isEnabled = isEnabled)
