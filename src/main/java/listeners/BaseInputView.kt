/*
 * Provides a base input view that inflates the input_squire layout, binds its views, reads
 * SquireInput attributes and picks a filled or outlined StyleHandler for the appearance container.
 * Subclasses supply the value of type T, the focusable view and the hint. setError turns a message
 * into an InputState, and the state setter then drives the selection, error text and colors.
 * setInputValue skips equal values and calls that arrive too soon after lastInputTime.
 */
package listeners

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.compat.ViewBindingFinder
import app.listeners.binding.InputBinding
import app.listeners.styles.FilledInputStyle
import app.listeners.styles.OutlinedInputStyle
import app.views.setOptionalText
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.indicators.ProcessingIndicator
import listeners.BaseInputView.InputState.Error
import listeners.BaseInputView.InputState.Focused
import listeners.BaseInputView.InputState.Idle

// Looks up every view of the inflated input layout and fails on the first one that is missing.
private fun bindInputSquire(root: LinearLayout): InputBinding {
    // missingId always holds the ID of the lookup in progress, so the exception names the first
    // view that came back null; if error is absent, missingId is R.id.error when the checks fall
    // through.
    var missingId = R.id.appearanceContainer
    val appearanceContainer = ViewBindingFinder.findChildViewById(R.id.appearanceContainer, root) as FrameLayout?
    if (appearanceContainer != null) {
        missingId = com.privovik.entities.R.id.container
        val container = ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.container, root) as FrameLayout?
        if (container != null) {
            missingId = R.id.error
            val error = ViewBindingFinder.findChildViewById(R.id.error, root) as TextView?
            if (error != null) {
                missingId = R.id.inputHeader
                val inputHeader = ViewBindingFinder.findChildViewById(R.id.inputHeader, root) as LinearLayout?
                if (inputHeader != null) {
                    missingId = R.id.loader
                    val loader = ViewBindingFinder.findChildViewById(R.id.loader, root) as ProcessingIndicator?
                    if (loader != null) {
                        missingId = com.stripe.android.R.id.title
                        val title = ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, root) as TextView?
                        if (title != null) {
                            // This is reached only when all six lookups succeed.
                            return InputBinding(root, appearanceContainer, container, error, inputHeader, loader, title)
                        }
                    }
                }
            }
        }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}

abstract class BaseInputView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireInput
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: InputBinding
    val inputContainer: FrameLayout
    val loader: ProcessingIndicator

    /**
     * The hint is read from attributes in init and handed to the subclass only in onFinishInflate.
     */
    private val hint: String?
    val errorColor: Int
    val focusedColor: Int
    val textHintColor: Int
    private var styleHandler: StyleHandler

    /**
     * This class only reads the value, so the debounce in setInputValue depends on subclasses
     * writing it. While it stays 0, delta is the full current epoch time, which is far above 300
     * ms.
     */
    protected var lastInputTime: Long = 0
    var state: InputState = Idle
        set(value) {
            // Error is a data class, so two Error states with the same message compare equal and
            // the setter returns early. Idle and Focused are objects.
            when {
                field == value -> return // Avoid redundant updates.
                else -> field = value
            }

            when (value) {
                is Focused -> showFocusedError()
                is Error -> {
                    val message = value.message
                    // The container is selected in the Error and Focused states and unselected in
                    // Idle.
                    binding.appearanceContainer.isSelected = true
                    binding.error.setOptionalText(message)
                    styleHandler.applyErrorColor(errorColor)
                }
                else -> {
                    binding.error.setOptionalText(null)
                    binding.appearanceContainer.isSelected = false
                    styleHandler.applyDefault()
                }
            }
        }

    open fun setInputValueInternal(value: T) {
        // No op.
    }

    abstract fun getInputValue(): T

    init {
        // Passing this as the root attaches the layout's children to this view, so
        // bindInputSquire(this) finds them.
        LayoutInflater.from(context).inflate(R.layout.input_squire, this)
        binding = bindInputSquire(this)
        inputContainer = binding.container
        loader = binding.loader
        orientation = VERTICAL

        // Attributes are read by position, so indices 0 to 7 must match the order in
        // R.styleable.SquireInput.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SquireInput, defStyleAttr, 0)
        hint = a.getString(1)
        errorColor = a.getColor(2, Color.RED)
        focusedColor = a.getColor(3, Color.BLACK)
        textHintColor = a.getColor(0, Color.BLACK)
        val decoration = a.getInt(4, 0)
        // Decoration 0, which is also the default when the attribute is absent, picks the filled
        // style, and any other value picks outlined.
        styleHandler = when (decoration) {
            0 -> FilledInputStyle(binding.appearanceContainer)
            else -> OutlinedInputStyle(binding.appearanceContainer)
        }

        val titleText = a.getString(7)
        val showTitle = a.getBoolean(6, true)
        val inputBackground = a.getDrawable(5)
        binding.title.setOptionalText(titleText)
        binding.title.setTextColor(textHintColor)
        // When showTitle is false, the whole header row is hidden, not just the title.
        binding.inputHeader.visibility = if (showTitle) {
            VISIBLE
        } else {
            GONE
        }
        binding.error.setTextColor(errorColor)

        binding.appearanceContainer.clipToOutline = true
        setInputBackground(inputBackground)
        // The TypedArray must not be read after recycle, so every attribute is read before this
        // line.
        a.recycle()
    }

    fun setTitle(text: String?) {
        binding.title.setOptionalText(text)
    }

    open fun hasFocusedInput(): Boolean {
        // A null focusable view counts as not focused.
        return getFocusableView()?.hasFocus() == true
    }

    abstract fun getFocusableView(): View?
    abstract fun setHint(text: String?)

    /**
     * The setup is final so subclasses cannot skip it. It runs after XML inflation rather than in
     * init, so the subclass's setHint, the style's applyInitial and the focus listener run after
     * the view's children are inflated.
     */
    final override fun onFinishInflate() {
        super.onFinishInflate()

        setHint(hint)
        styleHandler.applyInitial()

        val focusableView = getFocusableView()
        focusableView?.onFocusChangeListener = LinearLayoutFocusListener(this, 0)
    }

    open fun requestInputFocus() {
        getFocusableView()?.requestFocus()
    }

    fun setInputBackground(drawable: Drawable?) {
        binding.appearanceContainer.background = drawable
    }

    fun setInputValue(value: T) {
        // With lastInputTime at 1000 and the time now 1200, delta is 200, so the value is ignored.
        // At 1300, delta is 300, which is not below 300, so the value is applied.
        val delta = System.currentTimeMillis() - lastInputTime
        when {
            getInputValue() == value -> return // States already equal.
            delta < INPUT_DEBOUNCE_MS -> return
            else -> setInputValueInternal(value)
        }
    }

    open fun setError(error: String?) {
        // A null error gives Focused if the focusable view has focus and Idle otherwise. The state
        // setter then ignores a state equal to the current one.
        val state = when {
            error == null -> when {
                hasFocusedInput() -> Focused
                else -> Idle
            }
            else -> Error(message = error)
        }
        this.state = state
    }

    /**
     * The state setter calls this on entering Focused. Overrides change the focused appearance.
     */
    open fun showFocusedError() {
        binding.appearanceContainer.isSelected = true
        binding.error.setOptionalText(null)
        styleHandler.applyFocusedColor(focusedColor)
    }


    private companion object {

        private const val INPUT_DEBOUNCE_MS = 300L
    }

    /**
     * Both shown implementations are built around appearanceContainer. applyInitial runs once in
     * onFinishInflate, and the state setter calls the other three methods.
     */
    interface StyleHandler {
        fun applyInitial()
        fun applyDefault()
        fun applyErrorColor(color: Int)
        fun applyFocusedColor(color: Int)
    }

    sealed class InputState {

        object Idle : InputState()

        object Focused : InputState()

        data class Error(val message: String) : InputState()
    }
}
