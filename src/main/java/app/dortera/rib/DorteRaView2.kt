/*
 * Renders the agreement prompt screen from a view model: agreed prompts as rows above a one-pixel
 * divider, then the single active prompt. Each accept clears and rebuilds both containers. show
 * and hide run the reveal overlay, whose hide end posts through CloseAction into relay, and
 * subscribe hands observers straight to that relay.
 */
package app.dortera.rib

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import app.addtip.ClickDispatcher
import app.appointment.details.MultiClickListener
import app.ui.effects.ExpandableCard
import app.ui.effects.RevealTransition

import com.privovik.SquireHobokenHair.R
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature
import com.privovik.common.utils.getRootContext

import app.binding3.DorteRaBinding

class DorteRaView2(
	private val binding: DorteRaBinding,
) : DorteRaView, io.reactivex.ObservableSource<DorteRaFeature.Wish>, ExpandableCard {

	/**
	 * PublishRelay replays nothing, so an observer only sees wishes sent after it subscribes.
	 */
	@JvmField val relay = com.jakewharton.rxrelay2.PublishRelay.create<DorteRaFeature.Wish>()
	private val overlay = RevealTransition(binding.overlayCard, binding.background, onHide = CloseAction(relay))
	private val container = binding.root

	init {
		binding.submitButton.setOnClickListener(MultiClickListener(this, 2))
		binding.closeButton.setOnClickListener(ClickDispatcher(this, 3))
	}

	/**
	 * The root view also serves as the parent for any child node, so children are added straight
	 * into it.
	 */
	override val androidView: ViewGroup get() {
		return container
	}

	override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
		return container
	}

	override fun accept(vm: DorteRaView.ViewModel) {
		vm as DorteRaView.ViewModel

		// An empty list hides the header and clears any rows or divider left over from an earlier
		// model.
		if (vm.agreedLists.isEmpty()) {
			binding.toolbarBig.visibility = View.GONE
			binding.agreedPromptsContainer.removeAllViews()
		} else {
			binding.toolbarBig.visibility = View.VISIBLE
			// Clearing before adding keeps repeated accept calls from stacking rows; two agreed
			// prompts, for example, leave three children: two rows, then the divider.
			binding.agreedPromptsContainer.removeAllViews()

			vm.agreedLists.forEach { prompt ->
				binding.agreedPromptsContainer.addView(
					PromptItemView(binding.getRootContext()).let {
						it.setup(AgreedPromptItem(prompt.title, prompt.image))
						it
					}
				)
			}

			// Divider below the list of already agreed prompts
			binding.agreedPromptsContainer.addView(
				View(binding.getRootContext()).let { view ->
					view.setBackgroundResource(R.drawable.list_divider_color_4)
					view
				},
				LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
			)
		}

		// The when is used as an expression, so it must cover every AgreementPrompt kind; after
		// each call the container holds exactly one view.
		binding.activePromptContainer.removeAllViews()

		binding.activePromptContainer.addView(
			when (val activeAgreement = vm.activeAgreement) {
				is AgreementPrompt.Static -> StaticPromptView(binding.getRootContext()).let {
					it.setup(activeAgreement)
					it
				}
				is AgreementPrompt.DynamicCancellation -> DynamicCancellationView(binding.getRootContext()).let {
					it.setup(activeAgreement)
					it
				}
			}
		)
	}

	override fun subscribe(observer: io.reactivex.Observer<in DorteRaFeature.Wish>) {
		relay.subscribe(observer)
	}

	override fun show() {
		overlay.show()
	}

	override fun hide() {
		overlay.hide()
	}

	/**
	 * The close button: hides the card, whose end sends Dismiss.
	 */
	fun handleClick() {
		collapse()
	}

	// Builds the view factory without any dependencies
	class DefaultViewFactory : DorteRaView.Listener {
		/**
		 * The deps argument is ignored; every call returns the same DorteRaViewFactory
		 * object.
		 */
		override fun invoke(deps: Any?): (ViewGroup) -> Any? {
			return DorteRaViewFactory.INSTANCE as (ViewGroup) -> Any?
		}
	}
}
