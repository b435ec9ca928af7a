/*
 * A card for entering a custom tip, switching between an Idle look (title or percentage) and an
 * Editing look (currency symbol, text input, confirm button). Assigning `state` drives
 * `updateVisibility`, which shows or hides the child views and the keyboard. Focus changes and
 * keyboard insets while editing move the card back to Idle and report through `onFocusChanged`.
 * `setAmount` must supply a currency before the typed text can be parsed. Confirming by editor
 * action or the confirm button passes the parsed value to `onConfirmed`.
 */
package app.booking.tip

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.binding3.CustomTipBinding
import app.ui.effects.DecimalInputFilter
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.centsToDollar
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.parseMoney
import com.privovik.common.utils.showKeyboard
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import money.TipAmount
import ui.insets.doOnApplyWindowInsets
import ui.text.bindText

class CustomTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Built by hand in init from the inflated layout rather than through an inflate helper.
     */
    private val binding: CustomTipBinding

    var onClick: () -> Unit = {}
    /**
     * Receives null while no currency has been set through setAmount; otherwise it receives
     * whatever parseMoney returns for the current text.
     */
    var onConfirmed: (TipAmount?) -> Unit = {}
    var onFocusChanged: (hasFocus: Boolean) -> Unit = {}

    sealed class TipState {
        object Idle : TipState()
        object Editing : TipState()
    }

    /**
     * A currency formatter with the symbol blanked, no grouping and 0 to 2 fraction digits, used
     * only to fill the input.
     */
    private val currencyFormat: DecimalFormat
    /**
     * Only sets the text; whether the percentage view shows is decided by updatePercentVisibility
     * and updateVisibility.
     */
    var percent: String = ""
        set(value) {
            field = value
            binding.percentage.bindText(value)
        }
    var state: TipState = TipState.Idle
        set(value) {
            // Returning on an unchanged value means updateVisibility, with its keyboard and focus
            // side effects, runs only on a real transition.
            if (field == value) return
            field = value
            updateVisibility()
        }

    /**
     * The last amount given to setAmount; clear() resets it to null.
     */
    var initialAmount: TipAmount? = null
        private set
    /**
     * Stays null until setAmount runs, and getInputValue returns null while it is.
     */
    private var currency: Currency? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_booking_cart_tip_custom, this)
        // Resolves the inflated child views, reporting the first one that is missing
        var missingId = R.id.confirm
        binding = run {
            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(this, missingId)
            if (confirmButton != null) {
                missingId = R.id.currency
                val currencyText = ViewBindings.findChildViewById<TextView>(this, missingId)
                if (currencyText != null) {
                    missingId = R.id.input
                    val inputText = ViewBindings.findChildViewById<AppCompatEditText>(this, missingId)
                    if (inputText != null) {
                        missingId = R.id.percentage
                        val percentageText = ViewBindings.findChildViewById<TextView>(this, missingId)
                        if (percentageText != null) {
                            missingId = R.id.title
                            val titleText = ViewBindings.findChildViewById<TextView>(this, missingId)
                            if (titleText != null) {
                                return@run CustomTipBinding(
                                    this,
                                    confirmButton,
                                    currencyText,
                                    inputText,
                                    percentageText,
                                    titleText
                                )
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; missingId then holds the ID of the first
            // missing view.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        // The cast relies on the default-locale currency instance being a DecimalFormat. With
        // grouping off and 0 to 2 fraction digits, 1234.5 formats as "1234.5", not "1,234.50".
        val nf = NumberFormat.getCurrencyInstance() as DecimalFormat
        nf.isGroupingUsed = false
        nf.minimumFractionDigits = 0
        nf.maximumFractionDigits = 2
        // The symbol is blanked because binding.currency shows it separately; setFormattedCents
        // trims any spacing a locale leaves around the empty symbol.
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.currencySymbol = ""
        nf.decimalFormatSymbols = symbols
        currencyFormat = nf

        setStrokeColor(context.getColorStateList(R.color.selector_tip_stroke))
        strokeWidth = resources.getDimensionPixelSize(R.dimen.grid_0_125)
        setCheckedIcon(null)
        cardElevation = 0f
        shapeAppearanceModel = ShapeAppearanceModel.builder(
            context,
            R.style.ShapeAppearance_Squire_MediumComponent,
            0
        ).build()
        setCardBackgroundColor(context.getColorStateList(R.color.selector_tip_bg))
        setRippleColorResource(R.color.primaryColorDark)
        // Checkable so the Editing branch can mark the card as checked.
        isCheckable = true

        // A card click only notifies the owner; it does not start editing by itself.
        setOnClickListener { onClick() }
        with(binding.input) {
            // Any IME action confirms, and returning true consumes the action.
            setOnEditorActionListener { _, _, _ ->
                handleConfirm()
                true
            }
            setOnFocusChangeListener { _, hasFocus -> handleFocusChange(hasFocus) }
        }
        binding.confirm.setOnClickListener { handleConfirm() }
        binding.input.filters = arrayOf(DecimalInputFilter(4))
        // Keeps the confirm button in step with typing: it shows only while editing and the text
        // is not empty.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.confirm.isVisible = state == TipState.Editing &&
                        editable != null &&
                        editable.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Called directly because the state setter ignores the initial Idle value, so without this
        // the first layout would never be applied.
        updateVisibility()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // While editing, a hidden keyboard clears focus, which reaches handleFocusChange(false)
        // and drops the card to Idle. The listener then reports whether the keyboard is showing.
        // The insets are returned unconsumed.
        doOnApplyWindowInsets { _, insets, _ ->
            val imeVisible = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom != 0
            if (state == TipState.Editing) {
                if (!imeVisible) clearFocus()
                onFocusChanged(imeVisible)
            }
            insets
        }
    }

    override fun onDetachedFromWindow() {
        // Clears this view's insets listener, so no callback set up on attach runs while the view
        // is detached.
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        super.onDetachedFromWindow()
    }

    /**
     * Gaining focus enters Editing and shows the keyboard. Losing focus notifies the owner first
     * and then returns to Idle.
     */
    fun handleFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            state = TipState.Editing
            focusInput()
        } else {
            onFocusChanged(false)
            state = TipState.Idle
        }
    }

    /**
     * Only reports the value; leaving editing or hiding the keyboard is up to the callback.
     */
    fun handleConfirm() {
        onConfirmed(getInputValue())
    }

    /**
     * Coming from Idle, the state change already calls focusInput through updateVisibility, so
     * focus is requested twice. When already Editing, the setter returns early and this call does
     * the focusing.
     */
    fun startEditing() {
        state = TipState.Editing
        focusInput()
    }

    fun hideKeyboard() {
        with(binding.input) {
            context.hideKeyboard(this)
        }
    }

    /**
     * The text is emptied before switching to Idle, so the Idle branch's percent check sees the
     * empty input. If the card is already Idle, the setter returns early and that check is
     * skipped.
     */
    fun clear() {
        initialAmount = null
        hideKeyboard()
        setFormattedCents(null)
        state = TipState.Idle
    }

    /**
     * The currency is stored before the text is formatted, so getInputValue can parse it. The
     * symbol comes from a zero-amount TipAmount. While Editing, the percent views are hidden and
     * are left alone.
     */
    fun setAmount(amount: TipAmount?, currency: Currency) {
        initialAmount = amount
        this.currency = currency
        binding.currency.bindText(TipAmount(currency, 0).currencySymbol)
        setFormattedCents(amount?.cents)
        if (state == TipState.Idle) updatePercentVisibility()
    }

    fun focusInput() {
        with(binding.input) {
            requestFocus()
            // Puts the cursor at the end of any existing text.
            setSelection(length())
            context.showKeyboard(this)
        }
    }

    fun updateVisibility() {
        when (state) {
            TipState.Idle -> {
                hideKeyboard()
                updatePercentVisibility()
                binding.input.isVisible = false
                binding.confirm.isVisible = false
                binding.currency.isVisible = false
            }
            TipState.Editing -> {
                isChecked = true
                // The title becomes invisible, keeping its space, while the percentage becomes
                // gone.
                binding.title.isInvisible = true
                binding.percentage.isVisible = false
                binding.input.isVisible = true
                binding.confirm.isVisible = !binding.input.text.isNullOrEmpty()
                binding.currency.isVisible = true
                focusInput()
            }
        }
    }

    fun updatePercentVisibility() {
        // The title shows while no value parses. The percentage shows exactly when the title is
        // gone. For example, with a currency set and input that parses, the title hides and the
        // percentage appears.
        binding.title.isVisible = getInputValue() == null
        binding.percentage.isVisible = binding.title.isGone
    }

    private fun setFormattedCents(amount: Long?) {
        if (amount == null) {
            binding.input.setText("")
            return
        }
        binding.input.setText(
            currencyFormat.format(amount.centsToDollar()).trim()
        )
    }

    /**
     * Null when no currency is set or the input has no text.
     */
    private fun getInputValue(): TipAmount? {
        return currency?.let { binding.input.text?.toString()?.parseMoney(it) }
    }
}
