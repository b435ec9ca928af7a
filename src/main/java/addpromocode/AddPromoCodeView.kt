/*
 * Contract for the promo code card: it takes ViewModel renders and emits Apply, TextEntered or
 * Dismiss events, and its factory needs no dependencies.
 */
package addpromocode

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import app.ui.effects.ExpandableCard

interface AddPromoCodeView: com.badoo.ribs.core.view.RibView, ExpandableCard,
                            ObservableSource<AddPromoCodeView.Event>,
	Consumer<AddPromoCodeView.ViewModel>
{
	interface ViewFactory: com.badoo.ribs.core.view.ViewFactory<Nothing?, AddPromoCodeView>

	/**
	 * errorMessage matters only when isError is true; the UI ignores it otherwise.
	 */
	data class ViewModel(
		val isLoading: Boolean,
		val isError: Boolean,
		val isInputEnabled: Boolean,
		val errorMessage: String?
	)

	sealed class Event
	{
		data class Apply(
			@JvmField val code: String
		): Event()

		data class TextEntered(
			@JvmField val input: String
		): Event()

		object Dismiss: Event()
	}
}
