/*
 * Renders the add-tip card from ViewModel snapshots and turns clicks into AddTipAction events
 * pushed through a PublishRelay that subscribe exposes. For each new model, accept resets check
 * marks, shows or hides the custom input and keyboard, and enables or disables buttons while
 * loading. It also writes the preset percentages and labels. The custom amount is read separately,
 * in cents.
 */
package app.addtip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import app.addtip.AddTipContract.TipOption.CUSTOM
import app.addtip.AddTipContract.TipOption.NONE
import app.binding3.AddTipLayoutBinding as AddTipBinding
import logging.AppLogger
import com.jakewharton.rxrelay2.PublishRelay
import com.badoo.ribs.core.Node as RibNode
import io.reactivex.Observer
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import java.util.Currency

// consume on the relay and checked/text on the tip buttons come from AddTipViewSupport.

internal class AddTipViewImpl(
    private val binding: AddTipBinding
) : AddTipContract {
    /**
     * Stays null until the first accepted model; accept uses the switch from null to a set value
     * to refresh the custom input once.
     */
    @JvmField var selectedCurrency: Currency? = null
    /**
     * Last rendered model; accept skips a model equal to it, relying on data-class equality.
     */
    private var lastState: AddTipContract.ViewModel? = null
    /**
     * PublishRelay gives subscribers only the actions emitted after they subscribe.
     */
    @JvmField val events = PublishRelay.create<AddTipContract.AddTipAction>()
    /**
     * Maps each TipOption to its button, so selection and enabling can be looped over.
     */
    private val tipButtons = hashMapOf(
        AddTipContract.TipOption.FIRST to binding.firstTipButton,
        AddTipContract.TipOption.SECOND to binding.secondTipButton,
        AddTipContract.TipOption.THIRD to binding.thirdTipButton,
        AddTipContract.TipOption.FORTH to binding.fourthTipButton,
        AddTipContract.TipOption.NONE to binding.noTipButton,
        AddTipContract.TipOption.CUSTOM to binding.customTipButton
    )

    private val rootView: ConstraintLayout = binding.root

    override val androidView: ViewGroup
        get() = rootView

    override fun getParentViewForChild(child: RibNode<*>): ViewGroup = rootView

    init {
        binding.closeButton.setOnClickListener {
            events.consume(AddTipContract.AddTipAction.Close)
        }
        binding.applyButton.setOnClickListener {
            events.consume(AddTipContract.AddTipAction.Reset)
        }
        // Each option button emits SelectTip with its own option; the check mark changes only when
        // a model comes back through accept.
        tipButtons.forEach { entry ->
            entry.value.setOnClickListener {
                events.consume(AddTipContract.AddTipAction.SelectTip(entry.key))
            }
        }
        binding.customTipInput.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener(KeyboardDismissListener())
            addTextChangedListener(CurrencyTextWatcher(this@AddTipViewImpl, binding))
        }
    }

    override fun accept(data: AddTipContract.ViewModel) {
        // Cancelled models are dropped before anything renders, and lastState is not updated for
        // them.
        if (lastState == data || data.isCancelled) return
        val noCurrencyBefore = selectedCurrency == null
        selectedCurrency = data.currency
        // Re-setting the field to its own text makes the text watcher added in init run again once
        // a currency is first known.
        if (noCurrencyBefore) binding.customTipInput.apply {
            setText(text)
        }
        binding.apply {
            val selected = data.tipSelected
            if (selected == null) {
                uncheckAll()
            } else {
                val tipButton = tipButtons[selected]
                if (tipButton == null) {
                    AppLogger.instance.error("Button should not be null: %s", tipButton)
                } else if (tipButton.checked.not()) {
                    uncheckAll()
                    tipButton.checked = true
                }
                if (selected != CUSTOM) hideKeyboard(context = rootView.context, view = rootView)
            }
            detailedTip.text = data.tipCalculation
            if (data.tipSelected == CUSTOM) {
                customTipButton.text = ""
                customTipInput.visibility = View.VISIBLE
                if (data.isLoading) {
                    tipButtons.forEach { it.value.isEnabled = false }
                } else {
                    // The keyboard opens only when loading has just ended. For example, a CUSTOM
                    // model with isLoading true disables every button; the next model with false
                    // finds CUSTOM disabled and shows the keyboard.
                    val customWasDisabled = tipButtons[CUSTOM]?.isEnabled == false
                    tipButtons.forEach { it.value.isEnabled = true }
                    customTipInput.requestFocus()
                    if (customWasDisabled) showKeyboard(context = root.context, view = customTipInput)
                }
            } else {
                tipButtons.forEach { it.value.isEnabled = !data.isLoading }
                hideKeyboard(context = root.context, view = customTipInput)
                customTipButton.setText(R.string.tips_custom)
                customTipInput.visibility = View.GONE
            }
            // A non-empty list must hold at least four tips, read by index 0 to 3, one per preset
            // button.
            if (data.tipPercents.isNotEmpty()) {
                firstTipButton.text =
                    data.tipPercents[0].percentage.toString() + "%"
                secondTipButton.text =
                    data.tipPercents[1].percentage.toString() + "%"
                thirdTipButton.text =
                    data.tipPercents[2].percentage.toString() + "%"
                fourthTipButton.text =
                    data.tipPercents[3].percentage.toString() + "%"
            }
        }.also {
            val selectedNoTip = data.tipSelected == NONE
            val selectedCustomTip = data.tipSelected == CUSTOM
            // The action label reads no_tip only for NONE. The calculation line becomes INVISIBLE,
            // keeping its space, for both NONE and CUSTOM.
            val textRes = if(selectedNoTip.not()) R.string.add_tip else R.string.no_tip
            val basicallyNoTip = selectedNoTip || selectedCustomTip
            it.detailedTip.visibility =
                when (basicallyNoTip) {
                    true -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            it.tipActionText.setText(textRes)
            // Stored only after all rendering, so the equality check compares against what is on
            // screen.
            lastState = data
        }
    }

    fun uncheckAll() {
        binding.apply {
            firstTipButton.checked = false
            secondTipButton.checked = false
            thirdTipButton.checked = false
            fourthTipButton.checked = false
            noTipButton.checked = false
            customTipButton.checked = false
        }
    }

    /**
     * Keeps only digits, so "$12.50" yields 1250. Blank input yields 0, and digit strings too long
     * for a Long also fall back to 0.
     */
    fun readCustomTipCents(): Long {
        val input = binding.customTipInput.text.toString()
        val digitsOnly = input.replace(Regex("\\D"), "")
        val stripped = if (digitsOnly.isBlank()) "0" else digitsOnly
        return stripped.toLongOrNull() ?: 0
    }

    override fun subscribe(observer: Observer<in AddTipContract.AddTipAction>) {
        events.subscribe(observer)
    }

    override fun show() {
        // no-op
    }

    override fun hide() {
        // no-op
    }

    /**
     * Ignores its Void argument and returns a function that builds the view for a parent, casting
     * the factory's result to AddTipViewImpl.
     */
    internal class VoidMapper : AddTipContract.ActionMapper {
        // Builds the view by inflating its binding into the given parent
        override fun invoke(p1: Void?) = { parent: ViewGroup ->
            AddTipBindingFactory.instance.invoke(parent) as AddTipViewImpl
        }
    }
}
