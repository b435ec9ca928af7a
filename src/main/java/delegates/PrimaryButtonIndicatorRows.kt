package delegates

import app.delegates.PrimaryButtonIndicatorListItem as IndicatorListItem
import com.privovik.resources.Text
import listitems.TextBlockItemCheck

// The sheets' button-with-indicator row and text block row under the names their screens use:
// binding factory (view type), item matcher, holder setup and parent binder.

val PrimaryButtonViewType = app.delegates.PrimaryButtonIndicatorInflater()
val PrimaryButtonIndicatorInflater = PrimaryButtonViewType
typealias PrimaryButtonItemMatcher = app.delegates.PrimaryButtonIndicatorListItemMatcher
val PrimaryButtonParentBinder = app.delegates.PrimaryButtonIndicatorParentInflater()

/** The button's setup: a tap gets the row's id. */
fun PrimaryButtonIndicator(onClick: (String) -> Unit) = app.delegates.DecoratedItemClickBinder(onClick)

val BlockTextInflater = app.delegates.BlockTextInflater()
typealias TextBlockItemMatcher = TextBlockItemCheck
val TextBlockParentBinder = app.delegates.BlockTextParentInflater()

/** The row as the contact form's sheet builds it: the button shows only when it can be used. */
fun PrimaryButtonIndicatorListItem(itemId: String, buttonText: Text, isLoading: Boolean, isButtonVisible: Boolean) =
    IndicatorListItem(itemId, buttonText, isProcessing = isLoading, isEnabled = isButtonVisible)

/** The row as card entry builds it. */
fun PrimaryButtonIndicatorListItem(id: String, isEnabled: Boolean, buttonText: Text, isBusy: Boolean) =
    IndicatorListItem(id, buttonText, isProcessing = isBusy, isEnabled = isEnabled)
