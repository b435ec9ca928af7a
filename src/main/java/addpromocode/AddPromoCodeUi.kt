/*
 * Connects the promo code card's widgets to an event stream and draws incoming view models on
 * them. Taps, the keyboard's Done action and text edits become Apply, Dismiss and TextEntered
 * events on one relay, which subscribers attach to through subscribe. accept then shows loading,
 * error and enabled state, but only while the card is visible. show and hide hand off to a reveal
 * transition, and that transition's hide callback also emits Dismiss.
 */
package addpromocode

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.binding3.AddPromoCodeBinding
import com.privovik.common.utils.hideKeyboard
import com.privovik.squireui.indicators.setLoading
import com.privovik.common.utils.showKeyboard
import com.privovik.squireui.buttons.PrimaryButton
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import app.ui.effects.ExpandableCard
import app.ui.effects.RevealTransition
import com.badoo.ribs.core.Node

class AddPromoCodeUi
	(
	private val binding: AddPromoCodeBinding
): AddPromoCodeView
, ObservableSource<AddPromoCodeView.Event>
, Consumer<AddPromoCodeView.ViewModel>
, ExpandableCard
{
	// A PublishRelay does not replay, so a subscriber sees only events sent after it subscribes.
	@JvmField val events = com.jakewharton.rxrelay2.PublishRelay.create<AddPromoCodeView.Event>()

	// Because onHide emits Dismiss, hiding the card reports the same event as tapping the dismiss
	// button.
	private val presenter: RevealTransition = RevealTransition(
		binding.content,
		background = binding.background,
		onHide = { events.accept( AddPromoCodeView.Event.Dismiss ) }
	)

	private val rootView: ViewGroup = binding.root as ViewGroup

	init
	{
		binding.dismiss.setOnClickListener { events.accept( AddPromoCodeView.Event.Dismiss ) }
		binding.submit.setOnClickListener {
			events.accept( AddPromoCodeView.Event.Apply( binding.codeInput.editText.text.toString( ) ) )
		}
		binding.codeInput.editText
			.imeOptions = EditorInfo.IME_ACTION_DONE

		binding.codeInput.editText.setOnEditorActionListener { _, actionId, _ ->
			if ( actionId == EditorInfo.IME_ACTION_DONE )
			{
				events.accept( AddPromoCodeView.Event.Apply( binding.codeInput.editText.text.toString( ) ) )
				// Returning true consumes the Done action; any other action returns false and
				// falls through to default handling.
				true
			}
			else
			{
				false
			}
		}
		// The AllCaps filter upper-cases both typed and pasted text, so Apply and TextEntered
		// carry upper-case codes.
		binding.codeInput.editText.filters = arrayOf( InputFilter.AllCaps( ) )
		binding.codeInput.editText.addTextChangedListener( object : TextWatcher
		{
			override fun beforeTextChanged( s: CharSequence?, start: Int, count: Int, after: Int ) {}

			override fun onTextChanged( s: CharSequence?, start: Int, before: Int, count: Int ) {}

			override fun afterTextChanged( s: Editable? )
			{
				// Fires after every edit, so each intermediate value is reported, not just the
				// final code.
				events.accept( AddPromoCodeView.Event.TextEntered( s.toString( ) ) )
			}
		} )
		binding.codeInput.alwaysDisplayError =  true

		binding.codeInput.setInputType( InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS )
		// Posting puts the focus request on the view's message queue, so it runs after
		// construction finishes instead of immediately.
		binding.codeInput.
			post { updateFocus( true ) }
	}

	/**
	 * Renders [vm]; ignored while the card is hidden.
	 */
	override fun accept(
		vm: AddPromoCodeView.ViewModel
	)
	{
		// Models that arrive while the card is hidden are dropped, not queued.
		if ( presenter.isHidden ) return
		with ( binding ) {

			processing.setLoading(
				vm.isLoading
			)
			// INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
			// when loading toggles.
			processing.visibility = if ( vm.isLoading ) View.VISIBLE else View.INVISIBLE
			// Acting only when the flag changes keeps focus and keyboard requests from repeating.
			// For example, two enabled models in a row trigger updateFocus once.
			if ( codeInput.isInputEnabled != vm.isInputEnabled )
			{
				codeInput.isInputEnabled = vm.isInputEnabled
				dismiss.isEnabled = vm.isInputEnabled
				submit.state = (
					if ( vm.isInputEnabled ) PrimaryButton.PrimaryButtonState.Idle else PrimaryButton.PrimaryButtonState.IdleDisabled
				)
				updateFocus(
					shouldShow = vm.isInputEnabled
				)
			}
			// errorMessage is used only when isError is true; otherwise the error is cleared with
			// null.
			codeInput.setError( if ( vm.isError ) vm.errorMessage else null )
		}
	}

	override fun subscribe(
		observer: Observer<in AddPromoCodeView.Event>
	)
	{
		events.subscribe( observer )
	}

	override fun show(
	)
	{
		presenter.show( )
	}

	override fun hide(
	)

	{
		presenter.hide( )
	}

	override val androidView: ViewGroup
	get() {
		return  rootView
	}

	// Child nodes are attached to the same root view that androidView returns.
	override fun getParentViewForChild( node: Node<*> ): ViewGroup
		= rootView

	/**
	 * Focuses the code input and shows the keyboard, or hides the keyboard.
	 */
	fun updateFocus(
		shouldShow: Boolean
	)
	{
		val editCodeInput = binding.codeInput.editText
		if ( shouldShow )
		{
			editCodeInput.requestFocus(  )
			editCodeInput.context.showKeyboard( editCodeInput )
		}
		else
		{
			editCodeInput.context.hideKeyboard( editCodeInput )
		}
	}

	class ViewFactoryImpl: AddPromoCodeView.ViewFactory
	{
		// deps is ignored; the returned function passes the parent on and casts the result to
		// AddPromoCodeView.
		override fun invoke( deps: Nothing? ): ( ViewGroup ) -> AddPromoCodeView = { PromoCodeViewFactory.INSTANCE.invoke( it ) as AddPromoCodeView }
	}
}
