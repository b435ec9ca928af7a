/*
 * Renders a tip-selection panel and reports the user's input. accept draws each incoming ViewModel
 * onto six tip buttons, the calculation text, a custom-amount input and a progress indicator.
 * Button clicks, the done and cancel buttons and typing in the custom input send actions through
 * the events relay, which the class also exposes as its ObservableSource. show and hide go to a
 * RevealTransition whose onHide handler is built on that same relay. selectedCurrency is shared
 * state: it stays null until a view model brings a currency and is public for other code to read.
 */
package app.addtip

import android.view.View
import android.view.ViewGroup
import app.binding3.AddTipBinding as ViewAddTipBinding
import app.splash.FragmentClickListener
import app.ui.effects.ExpandableCard
import app.ui.effects.RevealTransition
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.setVisibilityGone
import com.privovik.squireui.indicators.setLoading
import java.util.Currency

// isChecked and text on the tip buttons come from AddTipViewSupport.

class TipSelectionView private constructor(
    @JvmField val binding: ViewAddTipBinding,
    @JvmField val events: com.jakewharton.rxrelay2.PublishRelay<AddTipContract.AddTipAction>
) : AddTipContract,
    io.reactivex.ObservableSource<AddTipContract.AddTipAction> by events, io.reactivex.functions.Consumer<AddTipContract.ViewModel>, ExpandableCard {

    /**
     * Creates a new PublishRelay, so subscribers of this view and all listeners set up in init
     * share one relay.
     */
    constructor(binding: ViewAddTipBinding) : this(binding, com.jakewharton.rxrelay2.PublishRelay.create())

    /**
     * show and hide go through this transition, and its onHide handler is built on the same events
     * relay.
     */
    private val tipController: RevealTransition = RevealTransition(
        binding.content, binding.background, onHide = TextItem(events)
    )

    /**
     * The same map is used to find the button to check in accept and to attach a click listener to
     * each button in init.
     */
    private val buttonsByTip = hashMapOf(
        AddTipContract.TipOption.FIRST to binding.firstTipButton,
        AddTipContract.TipOption.SECOND to binding.secondTipButton,
        AddTipContract.TipOption.THIRD to binding.thirdTipButton,
        AddTipContract.TipOption.FORTH to binding.fourthTipButton,
        AddTipContract.TipOption.NONE to binding.noTipButton,
        AddTipContract.TipOption.CUSTOM to binding.customTipButton
    )
    /**
     * Kept as one instance so removeCallbacks can cancel a delayed post that is still pending.
     */
    private val hideInputRunnable = CustomTipKeyboardRunnable(binding.customTipInput)
    private val rootView = binding.root

    @Suppress("MagicNumber")
    override fun accept(vm: AddTipContract.ViewModel) {
        // A cancelled view model only cancels the pending input runnable and leaves the rest of
        // the view as it is.
        if (vm.isCancelled) {
            rootView.removeCallbacks(hideInputRunnable)
        } else {
            // True when no currency was set yet. If the first view model has a currency and the
            // second has one too, the first call gives true and the second false. A view model
            // with a null currency keeps it true for the next call.
            val updateInput = selectedCurrency == null
            selectedCurrency = vm.currency

            // Re-apply the current text once the first currency has arrived.
            if (updateInput) {
                // Setting the same text again makes the input's text-changed listeners, including
                // the one added in init, run now that a currency is set.
                binding.customTipInput.apply { setText(text) }
            }

            with(binding) {
                val selected = vm.tipSelected

                // A null selection leaves every tip button unchecked.
                if (selected == null) {
                    clearSelection()
                } else {
                    val button = buttonsByTip[selected]
                    if (button == null) {
                        timber.log.Timber.Forest.e("Button should not be null: %s", button)
                    } else if (!button.isChecked) {
                        clearSelection()
                        button.isChecked = true
                    }
                }

                tipCalculationText.text = vm.tipCalculation

                when {
                    // Custom tip: the button label is blanked and the input is shown in its place.
                    vm.tipSelected == AddTipContract.TipOption.CUSTOM -> {
                        customTipButton.setText("")
                        customTipInput.visibility = View.VISIBLE
                        // While loading, any pending delayed post is cancelled and the keyboard is
                        // hidden, so it does not stay open during processing.
                        if (vm.isLoading) {
                            rootView.removeCallbacks(hideInputRunnable)
                            hideKeyboard(binding.root.context, customTipInput)
                        } else {
                            customTipInput.requestFocus()
                            // Without loading, the input takes focus and the runnable is posted
                            // 400 ms later. Any later view model that is cancelled, loading or not
                            // custom removes it again.
                            rootView.postDelayed(hideInputRunnable, 400)
                        }
                    }
                    else -> {
                        // Any other selection, null included, cancels the pending post, hides the
                        // keyboard, restores the custom label and hides the input.
                        rootView.removeCallbacks(hideInputRunnable)
                        hideKeyboard(binding.root.context, customTipInput)
                        customTipButton.setText(R.string.tips_custom)
                        customTipInput.visibility = View.GONE
                    }
                }

                // When the list is not empty, entries 0 to 3 fill the four percentage buttons, so
                // it needs at least four entries. For example, a percentage of 15 gives "15%".
                if (vm.tipPercents.isNotEmpty()) {
                    firstTipButton.text = vm.tipPercents[0].percentage.toString() + "%"
                    secondTipButton.text = vm.tipPercents[1].percentage.toString() + "%"
                    thirdTipButton.text = vm.tipPercents[2].percentage.toString() + "%"
                    fourthTipButton.text = vm.tipPercents[3].percentage.toString() + "%"
                }

                // Both the visibility and the loading state of the indicator follow vm.isLoading
                // on every non-cancelled view model.
                processing.setVisibilityGone(vm.isLoading)
                processing.setLoading(vm.isLoading)
            }
        }
    }

    /**
     * Set from every non-cancelled view model. The null check in accept uses it to spot the first
     * currency.
     */
    @JvmField var selectedCurrency: Currency? = null

    class VoidMapper : AddTipContract.ActionMapper {
        /**
         * The view model argument is ignored. The returned function builds the view for a given
         * parent ViewGroup through AddTipViewFactory.INSTANCE and casts the result to
         * AddTipContract.
         */
        override fun invoke(viewModel: Void?): (ViewGroup) -> AddTipContract = { AddTipViewFactory.INSTANCE.invoke(it) as AddTipContract }
    }

    override val androidView: ViewGroup
        get() = rootView

    /**
     * Child nodes are attached straight to the root view, the same view that androidView returns.
     */
    override fun getParentViewForChild(subtree: com.badoo.ribs.core.Node<*>): ViewGroup = rootView

    /**
     * Unchecks all six buttons, the same ones listed in buttonsByTip.
     */
    fun clearSelection() = with(binding) {
        firstTipButton.isChecked = false
        secondTipButton.isChecked = false
        thirdTipButton.isChecked = false
        fourthTipButton.isChecked = false
        noTipButton.isChecked = false
        customTipButton.isChecked = false
    }

    /**
     * Runs after the property initializers above it, so buttonsByTip, rootView and the input
     * runnable already exist when the listeners are wired. Cancel passes 1 and done passes 0 to
     * their listeners. Each tip button's listener gets its own map entry.
     */
    init {
        binding.cancelButton.setOnClickListener(FragmentClickListener(this, 1))

        binding.doneButton.setOnClickListener(DelegatingClickListener(binding, 0, this))

        buttonsByTip.forEach { entry ->
            entry.value.setOnClickListener(MultiClickListener(this, 0, entry))
        }

        binding.customTipInput.addTextChangedListener(CurrencyTextWatcher2(this, binding))

        // SecondTipRunnable is posted 250 ms after construction.
        rootView.postDelayed(SecondTipRunnable(this), 250)
    }

    override fun show() {
        tipController.show()
    }

    override fun hide() {
        tipController.hide()
    }
}
