package app.signup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import app.auth.flow.ClickRouterListener
import app.binding3.CreateAccountSecondStepBinding
import app.signin.SignInClickListener
import com.privovik.squireui.buttons.PrimaryButton
import onboarding.NamePhoneStore.NamePhoneWish
import java.util.Locale

class CreateAccountSecondStepView(
    private val binding: CreateAccountSecondStepBinding,
) : io.reactivex.functions.Consumer<SecondStepPresenter.ViewModel>, SecondStepPresenter,
    io.reactivex.ObservableSource<NamePhoneWish> {

    class Factory : SecondStepPresenter.SecondStepUi {
        override fun invoke(param: Void?): (ViewGroup) -> SecondStepPresenter = { parent ->
            CreateAccountSecondStepView(
                CreateAccountSecondStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    private val eventRelay = com.jakewharton.rxrelay2.PublishRelay.create<NamePhoneWish>()

    private val scrollView: ScrollView = binding.scrollView

    init {
        binding.firstNameInput.addTextChangeListener(FirstNameChangedHandler(this))

        // The last-name field needs an id before the first-name field's next-focus links can point
        // to it, so it is assigned first.
        binding.lastNameInput.editText.id = View.generateViewId()
        binding.firstNameInput.editText.nextFocusDownId = binding.lastNameInput.editText.id
        binding.firstNameInput.editText.nextFocusRightId = binding.lastNameInput.editText.id
        binding.firstNameInput.editText.nextFocusForwardId = binding.lastNameInput.editText.id
        binding.lastNameInput.addTextChangeListener(LastNameChangedHandler(this))

        binding.phoneInput.apply {
            val country = Locale.getDefault().country
            // Set the initial country without notifying the country listener
            this.ignoreListener = true
            this.countryPicker.setCountry(country)
            // ignoreListener is turned back on only after setCountry, so the locale country never
            // reaches the country listener.
            this.ignoreListener = false
        }
        binding.phoneInput.addTextChangeListener(PhoneChangedHandler(this))
        binding.phoneInput.setCountryVisibilityListener(CountrySelectorScroller(binding))
        binding.phoneInput.editText.setOnEditorActionListener(EditorActionHandler(this))

        binding.continueButton.setOnClickListener(ClickRouterListener(this))
        binding.secondaryButton.setOnClickListener(SignInClickListener(binding, this))

        // Posting defers this work until after init returns and the scroll view has had a
        // UI-thread pass.
        scrollView.post(PostLayoutAction(binding, this))
    }

    override fun accept(vm: SecondStepPresenter.ViewModel) {

        // While processing, all three inputs are locked and the button shows Processing, whatever
        // readyToProceed says.
        val disabled = vm.processingContinue
        binding.firstNameInput.setInputEnabled(!disabled)
        binding.lastNameInput.setInputEnabled(!disabled)
        binding.phoneInput.setInputEnabled(!disabled)
        // When phoneError is set, an empty string marks the phone field as errored without message
        // text.
        binding.phoneInput.setError(if (vm.phoneError) "" else null)
        binding.continueButton.setState(
            when {
                vm.processingContinue -> PrimaryButton.PrimaryButtonState.Processing
                vm.readyToProceed -> PrimaryButton.PrimaryButtonState.Idle
                else -> PrimaryButton.PrimaryButtonState.IdleDisabled
            }
        )
    }

    /**
     * c() and f() both return the same scroll view, and f ignores its node argument.
     */
    override val androidView: ViewGroup get() = scrollView

    /**
     * eventRelay is private, so observers receive wishes only by subscribing here.
     */
    override fun subscribe(observer: io.reactivex.Observer<in NamePhoneWish>) {
        eventRelay.subscribe(observer)
    }

    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
        return scrollView
    }
}
