/*
 * Android view for phone editing. It renders EditPhoneContract2.ViewModel values onto a PhoneInput
 * and title, and publishes EditPhoneFeature.Wish events through a PublishRelay. Phone text is
 * pushed into the input only when it differs from what the input already holds. The active flag
 * drives alpha, clickability and input enabling together. Text changes reach the relay through a
 * PhoneTextChangeHandler attached at construction.
 */
package editphone

import android.view.ViewGroup
import com.privovik.common.utils.setAlphaClickable
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature
import app.binding3.ContainerBinding
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import io.reactivex.Observer
import com.jakewharton.rxrelay2.PublishRelay
import com.badoo.ribs.core.Node
import android.widget.TextView
import com.privovik.squireui.inputs.PhoneInput

internal class EditPhoneViewImpl(
	@JvmField val binding: ContainerBinding,
) : EditPhoneContract2, ObservableSource<EditPhoneFeature.Wish>, Consumer<EditPhoneContract2.ViewModel> {

	override fun getParentViewForChild(parent: Node<*>) = container

	override fun accept(vm: EditPhoneContract2.ViewModel) {
		binding.run {
			vm.phone?.also {
				// Writing only when the cleaned full phone differs keeps an equal value from
				// overwriting what the input already shows.
				if (it.toString() != editPhoneInput.fullPhoneCleaned) {

					editPhoneInput.selectCountry(it.code)
					editPhoneInput.editText.setText(it.number)
				}
			}

			editPhoneTitle.setAlphaClickable(vm.isActive)
			editPhoneInput.setAlphaClickable(vm.isActive)
			editPhoneInput.setInputEnabled(vm.isActive)

			// An empty string marks the input as errored without a message, and null clears the
			// error.
			if (vm.phoneError) editPhoneInput.setError("")
			else editPhoneInput.setError(null)
		}
	}

	override val androidView get() = container

	internal class DefaultViewFactory : EditPhoneContract2.EditPhoneDependencies {

		/**
		 * deps is ignored and the same EditPhoneViewInflater.instance is returned.
		 */
		override fun invoke(deps: Void?): (ViewGroup) -> EditPhoneContract2 = EditPhoneViewInflater.instance
	}

	/**
	 * Declared before the init block, so the relay already exists when the text-change handler
	 * receives this instance.
	 */
	@JvmField val events = PublishRelay.create<EditPhoneFeature.Wish>()

	private val container = binding.container as ViewGroup

	init {
		with(binding) {

			editPhoneInput.showAcceptButton = false
			editPhoneInput.addTextChangeListener(PhoneTextChangeHandler(this@EditPhoneViewImpl))
		}
	}

	override fun subscribe(observer: Observer<in EditPhoneFeature.Wish>) = events.subscribe(observer)
}

// The edit-phone view's names for the views EditPhoneViewInflater puts into the ContainerBinding.

internal val ContainerBinding.container: ViewGroup get() = rootView

/**
 * Throws ClassCastException if the binding's icon view is not a PhoneInput.
 */
internal val ContainerBinding.editPhoneInput: PhoneInput get() = icon as PhoneInput

internal val ContainerBinding.editPhoneTitle: TextView get() = label

/** Selects the country whose dial code is given. */
internal fun PhoneInput.selectCountry(code: String) = countrySelector.selectByPhoneCode(code)
