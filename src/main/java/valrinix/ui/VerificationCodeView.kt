/*
 * Binds the appointment-lookup layout's code field and action button to the verification-code
 * contract. Construction configures the field for uppercase, suggestion-free input. It attaches
 * completion and text-change listeners that hold this view, sets the success text and focuses the
 * field. Each incoming view model shows or hides the keyboard and copies the field state. It also
 * replaces the button's click listener with a new one built from that model. Subscribers receive
 * actions through a publish relay.
 */
package valrinix.ui

import android.text.InputFilter
import android.text.InputType
import android.view.ViewGroup
import android.widget.FrameLayout
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.rootContext
import com.privovik.common.utils.showKeyboard
import viewbindings.RibAppointmentLookupBinding as VerificationCodeBinding

class VerificationCodeView(
    private val binding: VerificationCodeBinding,
) : VerificationCodeContract {
    private val observable = com.jakewharton.rxrelay2.PublishRelay.create<VerificationCodeContract.VerificationAction>()
    private val root: FrameLayout = binding.root

    // The stream the view's Java listeners push actions into.
    @JvmField val actions = observable

    init {
        with(binding) {
            // The cap-characters and no-suggestion flags ask the keyboard for uppercase input
            // without autocomplete. The AllCaps filter below also uppercases text that arrives by
            // other means, such as paste.
            codeField.input.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            codeField.setCompletionListener(CodeInputConsumer(this@VerificationCodeView))
            codeField.setSuccessText(rootContext.resources.getString(R.string.appointment_found))
            codeField.input.filters += InputFilter.AllCaps()
            codeField.input.addTextChangedListener(CodeTextWatcher(binding, this@VerificationCodeView))
        }
        // Focus is requested at creation, and accept clears it again whenever a model hides the
        // keyboard.
        binding.codeField.input.requestFocus()
    }

    override fun accept(vm: VerificationCodeContract.VerificationViewModel) {
        if (vm.keyboardIsShown) binding.rootContext.showKeyboard(target = binding.codeField.input)
        else {
            binding.rootContext.hideKeyboard(root)
        }
        binding.codeField.state = vm.codeState
        if (!vm.keyboardIsShown) binding.codeField.input.clearFocus()
        // A fresh listener replaces the previous one on every model, so the button's listener is
        // always built from the most recently accepted model.
        binding.actionButton.setOnClickListener(ViewClickListener(vm, binding, this))
    }

    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
        return root
    }

    override val androidView: ViewGroup get() {
        return root
    }

    override fun subscribe(observer: io.reactivex.Observer<in VerificationCodeContract.VerificationAction>) {
        observable.subscribe(observer)
    }

    class NoOpActionFactory : VerificationCodeContract.VerificationCodeDependencies {
        /**
         * Each call returns a lambda that builds the view through the shared factory instance and
         * casts the result to the contract.
         */
        override fun invoke(dependency: Void?): (ViewGroup) -> VerificationCodeContract = { AppointmentLookupViewFactory.INSTANCE.invoke(it) as VerificationCodeContract }
    }
}
