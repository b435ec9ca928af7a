/*
 * Binds the required-information form to its view model and turns user actions into feature
 * wishes. Input listeners, focus order and end icons are wired once at construction. After that,
 * each view model passed to accept fills in the locked fields, splits a stored phone number into
 * country and national parts, and sets enabled, error and lock states. Wishes go out through a
 * single relay that subscribers attach to.
 */
package app.requiredinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import app.auth.flow.ClickHandlerListener
import app.binding3.RequiredInformationViews
import logging.AppLogger
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.hideKeyboard
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature
import com.privovik.squireui.inputs.LabeledInput
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * One object serves as the rendered view, as the source of wishes and as the receiver of view
 * models, so the feature both feeds and listens to the same screen.
 */
internal class RequiredInformationScreen(private val binding: RequiredInformationViews) :
    RequiredInformationView,
    io.reactivex.ObservableSource<RequiredInformationFeature.Wish>,
    io.reactivex.functions.Consumer<RequiredInformationView.ViewModel> {

    /**
     * Every wish from the handlers and from submit goes through this relay. A publish relay does
     * not replay, so wishes sent before anything subscribes are lost.
     */
    @JvmField val relay = com.jakewharton.rxrelay2.PublishRelay.create<RequiredInformationFeature.Wish>()
    private val rootView: ScrollView = binding.rootView

    // Locked inputs show a lock icon at the end
    private fun applyInputState(input: LabeledInput, enabled: Boolean) {
        // A disabled input shows the lock drawable as its end icon, and an enabled one shows none.
        input.editText.isEnabled = enabled
        input.inputLayout.setEndIconDrawable(if(enabled) null else ContextCompat.getDrawable(input.context, R.drawable.ic_lock_full))
    }

    init {
        binding.firstNameInput.addTextChangedListener(FirstNameInputHandler(this))
        // The last-name field gets a freshly generated id because the next three lines use that id
        // to send focus from first name to last name.
        binding.lastNameInput.editText.id = View.generateViewId()
        binding.firstNameInput.editText.nextFocusDownId = binding.lastNameInput.editText.id
        binding.firstNameInput.editText.nextFocusRightId = binding.lastNameInput.editText.id
        binding.firstNameInput.editText.nextFocusForwardId = binding.lastNameInput.editText.id
        binding.lastNameInput.addTextChangedListener(LastNameInputHandler(this))
        binding.phoneInput.addTextChangeListener(PhoneInputHandler(this))
        binding.phoneInput.countryVisibilityListener = CountrySelectorRevealer(binding)
        binding.phoneInput.editText.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.continueButton.setOnClickListener(ClickHandlerListener(this, 1))
        binding.backButton.setOnClickListener(ClickListener(binding, 0, this))
        binding.emailInput.editText.setOnEditorActionListener(EditorActionListener2(this))
        binding.emailInput.addTextChangedListener(EmailInputHandler(this))

        // The phone input is left out because its end area holds the accept button, which is
        // styled separately below.
        val allInputs = listOf(binding.firstNameInput, binding.lastNameInput, binding.emailInput).map {
           it.inputLayout
        }

        allInputs.forEach {
            it.endIconMode = TextInputLayout.END_ICON_NONE
            it.setEndIconTintList(null)
        }

        // The accept button shows the lock icon with no background; accept makes it visible only
        // while the phone field is locked.
        binding.phoneInput.acceptButton.run {
            background = null
            setImageDrawable(ContextCompat.getDrawable(binding.getRootContext(), R.drawable.ic_lock_full))
        }
    }

    /**
     * Only locked fields take their text from the model, so text the user is typing into an
     * enabled field is not overwritten when state comes back.
     */
    override fun accept(vm: RequiredInformationView.ViewModel) {
        if (!vm.firstNameEnabled) {
            binding.firstNameInput.setTextNoListener(vm.firstName)
        }

        if (!vm.lastNameEnabled) {
            binding.lastNameInput.setTextNoListener(vm.lastName)
        }

        if (!vm.emailEnabled) {
            binding.emailInput.setTextNoListener(vm.email)
        }

        // Split the stored number into country code and national number
        if (!vm.phoneEnabled && binding.phoneInput.getText().isEmpty() && vm.phone.isNotEmpty()) {
            try {
                // A number without a leading plus is read as a US number. For example, "+1 415 555
                // 0100" parses to country code 1 and national number 4155550100, and the selector
                // and field are set from those.
                val parsed = PhoneNumberUtil.getInstance().parse(vm.phone, "US")
                val code = parsed.countryCode
                val actualCode = code.toString()
                binding.phoneInput.countrySelector.selectByPhoneCode(actualCode)
                binding.phoneInput.setTextNoListener(parsed.nationalNumber.toString())
            } catch (t: Exception) {
                AppLogger.instance.run {
                    warn(t, "phone number: ${vm.phone}")
                }
            }
        }

        applyInputState(binding.firstNameInput, vm.firstNameEnabled)
        applyInputState(binding.lastNameInput, vm.lastNameEnabled)
        // This block runs whenever the field is blank, even when the phone is enabled. If the
        // locked-phone block above already filled the field, this one is skipped; if that block
        // failed to parse, this one tries again and logs the failure.
        if (binding.phoneInput.editText.text.isNullOrBlank() && vm.phone.isNotEmpty()) {
            try {
                val parsed = PhoneNumberUtil.getInstance().parse(vm.phone, "US")
                val code = parsed.countryCode
                val actualCode = code.toString()
                binding.phoneInput.countrySelector.selectByPhoneCode(actualCode)
                binding.phoneInput.setTextNoListener(parsed.nationalNumber.toString())
            } catch (t: Exception) {
                AppLogger.instance.run {
                    log(t)
                }
            }
        }

        // When the phone is flagged, an empty message is passed; otherwise null is passed.
        binding.phoneInput.setError(if (vm.phoneError) "" else null)
        binding.phoneInput.setInputEnabled(vm.phoneEnabled)
        binding.phoneInput.acceptButton.visibility = if (vm.phoneEnabled) View.GONE else View.VISIBLE
        applyInputState(binding.emailInput, vm.emailEnabled)
        binding.emailInput.setError(if (vm.emailError) "" else null)
        binding.continueButton.isEnabled = vm.continueButtonEnabled
    }

    /**
     * The ScrollView root is what gets attached to the hierarchy.
     */
    override val androidView: ViewGroup get() = rootView

    override fun subscribe(observer: io.reactivex.Observer<in RequiredInformationFeature.Wish>) {
        relay.subscribe(observer)
    }

    /**
     * The keyboard is hidden before the wish is sent, and the feature then decides whether the
     * form is ready to continue.
     */
    fun submit() {
        hideKeyboard(binding.getRootContext(), binding.continueButton)
        relay.accept(RequiredInformationFeature.Wish.ContinueIfReady)
    }

    class DefaultViewFactory : RequiredInformationView.ViewFactory {
        /**
         * The factory ignores its argument and inflates without attaching to the parent, so the
         * caller attaches the returned screen's view itself.
         */
        override fun invoke(nothing: Nothing?) = { parent: ViewGroup ->
            RequiredInformationScreen(
                RequiredInformationViews.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Child nodes are placed straight into the root ScrollView.
     */
    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup = rootView
}
