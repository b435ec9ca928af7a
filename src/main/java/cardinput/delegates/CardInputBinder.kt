/*
 * Binds one card-input list item onto its view each time the adapter delegate binds with a payload
 * list. The first payload is passed to changeHandler as an ItemChange, or null when there is none.
 * updater then turns the binding into the card input view, and the item's enabled state, error,
 * hint, title and optional background are copied onto it. Each bind ends by clearing both the
 * item's input and the view's value.
 */
package cardinput.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.privovik.squireui.list.ItemChange
import listitems.ListItem
import com.privovik.squireui.inputs.SquireCardInput as CardInfoInputView

internal class CardInputBinder(
	private val changeHandler: (AdapterDelegateViewBindingViewHolder<*, *>, ItemChange?) -> Unit,
	private val viewHolder: AdapterDelegateViewBindingViewHolder<*, *>,
	private val updater: (Any) -> CardInfoInputView
) : (List<Any?>) -> Unit {

	override fun invoke(payload: List<Any?>) = viewHolder.run {
		// Only the first payload is read; a first payload that is not an ItemChange throws
		// ClassCastException.
		val change = if (payload.isNotEmpty()) payload[0] as ItemChange else null
		changeHandler(this, change)

		val inputView = updater(binding)
		val cardInput = item as ListItem<*>

		// An empty payload means a full bind, so the focus runnable is posted only then and not on
		// partial updates.
		if (payload.isEmpty() && cardInput.isFocused) {
			inputView.post(DeferredRunnable(inputView))
		}
		inputView.isEnabled = cardInput.isEnabled
		inputView.setError(cardInput.error?.resolveString(inputView.context))
		inputView.setHint(cardInput.hint.resolveString(inputView.context))
		inputView.setTitle(cardInput.title.resolveString(inputView.context))
		// A null background leaves whatever background the view already has.
		cardInput.background?.also { inputView.setInputBackground(it.resolve(inputView.context)) }
		cardInput.clearInput()
		inputView.setInputValue(null)
		// run returns its last expression, so Unit makes invoke match the (List<Any?>) -> Unit
		// type.
		Unit
	}
}
