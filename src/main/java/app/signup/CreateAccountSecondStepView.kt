/*
 * View for the name-and-phone sign-up step. The constructor wires input, focus, country and button
 * listeners. accept() renders each ViewModel as input enablement, a phone error flag and the
 * continue button's state. User wishes flow out through eventRelay to whoever subscribes. The
 * scroll view is both the root view and the parent for child nodes.
 */
package app.signup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import app.auth.flow.ClickRouterListener
import app.binding3.CreateAccountSecondStepBinding
import app.signin.SignInClickListener
import com.privovik.squireui.buttons.PrimaryButton
import onboarding.NamePhoneStore.Wish as NamePhoneWish
import java.util.Locale

class CreateAccountSecondStepView(
    @JvmField val binding: CreateAccountSecondStepBinding,
) : io.reactivex.functions.Consumer<SecondStepPresenter.ViewModel>, SecondStepPresenter,
    io.reactivex.ObservableSource<NamePhoneWish> {

    class Factory : SecondStepPresenter.SecondStepUi {
        /**
         * The param argument is ignored. Inflating with attachToRoot false leaves the parent to
         * add the view.
         */
        override fun invoke(param: Void?): (ViewGroup) -> SecondStepPresenter = { parent ->
            CreateAccountSecondStepView(
                CreateAccountSecondStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * A PublishRelay keeps no history, so subscribers receive only the wishes emitted after they
     * subscribe.
     */
    @JvmField val eventRelay = com.jakewharton.rxrelay2.PublishRelay.create<NamePhoneWish>()

    private val scrollView: ScrollView = binding.scrollView

    init {
        binding.firstNameInput.addTextChangedListener(FirstNameChangedHandler(this) as (String) -> Unit)

        // The last-name field gets a fresh id first, so the three focus-next ids below can point
        // at it.
        binding.lastNameInput.editText.id = View.generateViewId()
        binding.firstNameInput.editText.nextFocusDownId = binding.lastNameInput.editText.id
        binding.firstNameInput.editText.nextFocusRightId = binding.lastNameInput.editText.id
        binding.firstNameInput.editText.nextFocusForwardId = binding.lastNameInput.editText.id
        binding.lastNameInput.addTextChangedListener(LastNameChangedHandler(this) as (String) -> Unit)

        binding.phoneInput.apply {
            val country = Locale.getDefault().country
            // Set the initial country without notifying the country listener
            this.suppressTextListener = true
            this.countrySelector.selectByIsoCode(country)
            this.suppressTextListener = false
        }
        binding.phoneInput.addTextChangeListener(PhoneChangedHandler(this) as (String) -> Unit)
        binding.phoneInput.countryVisibilityListener = CountrySelectorScroller(binding) as (Boolean) -> Unit
        binding.phoneInput.editText.setOnEditorActionListener(EditorActionHandler(this, 0))

        binding.continueButton.setOnClickListener(ClickRouterListener(this, 2))
        binding.secondaryButton.setOnClickListener(SignInClickListener(binding, 1, this))

        // post defers this action until the view is attached and the message loop reaches it,
        // rather than running it during construction.
        scrollView.post(PostLayoutAction(binding, this))
    }

    override fun accept(vm: SecondStepPresenter.ViewModel) {

        // While continue is processing, all three inputs are locked.
        val disabled = vm.processingContinue
        binding.firstNameInput.setInputEnabled(!disabled)
        binding.lastNameInput.setInputEnabled(!disabled)
        binding.phoneInput.setInputEnabled(!disabled)
        // An empty string marks the phone error without message text, and null clears it.
        binding.phoneInput.setError(if (vm.phoneError) "" else null)
        // Processing takes priority over readiness. For example, processing true with ready true
        // gives Processing, false with true gives Idle, and false with false gives IdleDisabled.
        binding.continueButton.state = (
            when {
                vm.processingContinue -> PrimaryButton.PrimaryButtonState.Processing
                vm.readyToProceed -> PrimaryButton.PrimaryButtonState.Idle
                else -> PrimaryButton.PrimaryButtonState.IdleDisabled
            }
        )
    }

    override val androidView: ViewGroup get() = scrollView

    override fun subscribe(observer: io.reactivex.Observer<in NamePhoneWish>) {
        eventRelay.subscribe(observer)
    }

    /**
     * Child nodes are placed directly into the scroll view, the same view returned as androidView.
     */
    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
        return scrollView
    }
}
