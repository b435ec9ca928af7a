/*
 * Builds a horizontal row of label, icon and spinner that works as a checkable outline button with
 * three states. The init block reads the styled attributes once to set background, ripple,
 * padding, colors, icon size and label line limit, adds the children, and then assigns state so
 * its setter applies Idle. The setter toggles spinner and icon visibility, enables or disables
 * container and label, and switches the label between its color list and a half-transparent copy.
 * Checkable support keeps a private flag and adds state_checked to the drawable state, which the
 * children mirror.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.privovik.SquireHobokenHair.R
import com.google.android.material.textview.MaterialTextView
import com.google.gson.internal.h_2
import kotlin.math.roundToInt

/**
 * Toggleable, outline button with optional icon.
 *
 * This is a LinearLayout holding a label, an icon and a spinner.  When the label has a maxLines
 * limit it is ellipsized and takes the remaining width.
 */
class OutlineButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleRef: Int = R.attr.squireOutlineButton
) : LinearLayout(context, attrs, defStyleRef), Checkable {

    /**
     * Button states, for when you need the spinner/loading.
     *
     * - [Idle] - normal state
     * - [Processing] - spinner shown, button disabled
     * - [Disabled] - static UI, button disabled
     */
    enum class OutlineButtonState { Idle, Processing, Disabled }

    /**
     * Both are assigned in init before the closing state assignment, because the setter reads
     * them.
     */
    private val idleTextColor: ColorStateList
    private val processingTextColor: ColorStateList

    /**
     * Built with the button's own attributes and style, so text attributes written on the button
     * in XML also apply to the label.
     */
    private val label = MaterialTextView(context, attrs, defStyleRef)
    private val spinner = ProgressBar(context)
    private val icon = ImageView(context)

    /**
     * Disabled keeps the idle color list but disables the label, so that list's disabled entry, if
     * it has one, is what shows.
     */
    var state = OutlineButtonState.Idle
        set(value) {
            field = value

            when (value) {
                OutlineButtonState.Idle -> {
                    spinner.visibility = GONE
                    icon.visibility = if (hasIcon) VISIBLE else GONE
                    label.isEnabled = true
                    isEnabled = true
                    label.setTextColor(idleTextColor)
                }
                OutlineButtonState.Processing -> {
                    spinner.visibility = VISIBLE
                    icon.visibility = GONE
                    label.isEnabled = false
                    isEnabled = false
                    label.setTextColor(processingTextColor)
                }
                OutlineButtonState.Disabled -> {
                    spinner.visibility = GONE
                    icon.visibility = if (hasIcon) VISIBLE else GONE
                    label.isEnabled = false
                    isEnabled = false
                    label.setTextColor(idleTextColor)
                }
            }
        }

    init {
        icon.scaleType = ImageView.ScaleType.CENTER_INSIDE

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Defaults come from the theme attribute passed as defStyleRef; each read below supplies a
        // fallback when the attribute is absent.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.OutlineButton, defStyleRef, 0)

        val resourceId = ta.getResourceId(
            OUTLINE_BUTTON_BACKGROUND_ATTRIBUTE_INDEX, R.drawable.background_outline_button_secondary_16dp)
        background = ContextCompat.getDrawable(context, resourceId)

        val rippleId = ta.getResourceId(
            OUTLINE_BUTTON_RIPPLE_ATTRIBUTE_INDEX, R.drawable.ripple_radius_16dp)
        foreground = ContextCompat.getDrawable(context, rippleId)

        val horizontalPadding = ta.getDimension(
            OUTLINE_BUTTON_HORIZONTAL_PADDING_ATTRIBUTE_INDEX,
            0f
        ).toInt()
        val verticalPadding = ta.getDimension(
            OUTLINE_BUTTON_VERTICAL_PADDING_ATTRIBUTE_INDEX,
            0f
        ).toInt()
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )

        val btnTextColor = ta.getColorStateList(OUTLINE_BUTTON_LABEL_COLOR_ATTRIBUTE_INDEX)
            ?: context.getColorStateList(R.color.selector_text_primary_on_secondary)
        idleTextColor = btnTextColor
        // Alpha 0x7f is 127 of 255, about half opacity; the same faded list tints the spinner.
        processingTextColor = btnTextColor.withAlpha(0x7f)

        icon.visibility = GONE
        // With no icon attribute the icon stays GONE.
        val iconId: Drawable? = ta.getDrawable(OUTLINE_BUTTON_ICON_ATTRIBUTE_INDEX)
        if (iconId != null) {
            setIconDrawable(iconId)
        }

        val iconWidth =
            ta.getDimension(OUTLINE_BUTTON_ICON_SIZE_ATTRIBUTE_INDEX, h_2.g(24.0f, ta.resources)).toInt()
        val iconPadding = ta.getDimension(
            OUTLINE_BUTTON_ICON_PADDING_ATTRIBUTE_INDEX,
            0f
        ).toInt()

        // Without its own tint, the icon follows the label color list.
        icon.imageTintList = ta.getColorStateList(OUTLINE_BUTTON_ICON_COLOR_ATTRIBUTE_INDEX) ?: btnTextColor
        icon.layoutParams = LayoutParams(iconWidth, iconWidth)
        icon.setPadding(iconPadding, h_2.h(2, icon.resources), 0, 0)
        // Children mirror the container's pressed, enabled and checked state, so their selectors
        // react to it.
        icon.isDuplicateParentStateEnabled = true

        // The spinner is centered vertically against the icon height.
        val spinnerWidth = h_2.h(16, ta.resources)
        // An icon 60 high and a spinner 40 wide give (60 - 40) / 2 = 10 above and below, centering
        // the spinner on the icon; a smaller icon gives 0.
        val spinnerVerticalMargin = if (iconWidth > spinnerWidth) {
            ((iconWidth - spinnerWidth) / 2.0f).roundToInt()
        } else 0
        val spinnerParams = LayoutParams(spinnerWidth, spinnerWidth)
        spinnerParams.setMargins(h_2.h(8, spinner.resources), spinnerVerticalMargin, 0, spinnerVerticalMargin)
        spinner.layoutParams = spinnerParams

        spinner.isIndeterminate = true
        spinner.indeterminateTintList = processingTextColor
        spinner.isDuplicateParentStateEnabled = true

        // Int.MAX_VALUE marks no line limit; any other value turns on end ellipsis and the weight
        // below.
        label.maxLines = ta.getInteger(
            OUTLINE_BUTTON_MAX_LINES_ATTRIBUTE_INDEX,
            Int.MAX_VALUE
        )

        ta.recycle()

        val isConstraint = label.maxLines != Int.MAX_VALUE
        if (isConstraint) {
            label.ellipsize = TextUtils.TruncateAt.END
        }

        val labelParameters = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        labelParameters.gravity = Gravity.CENTER
        if (isConstraint) {
            // this sets the max width
            labelParameters.weight = 1f
        }
        label.layoutParams = labelParameters
        // Clears any background or foreground the label got from the shared attributes and style,
        // so only the container draws them.
        label.background = null
        label.foreground = null
        label.isDuplicateParentStateEnabled = true

        addView(label)
        addView(icon)
        addView(spinner)

        // The declaration initializer does not run the setter, so this assignment applies Idle now
        // that children and colors are ready.
        state = OutlineButtonState.Idle
        spinner.visibility = GONE
    }

    /**
     * Has no backing field and reads the current drawable each time, so the setter can use it
     * during init although it is declared below.
     */
    private val hasIcon: Boolean
        get() = icon.drawable != null

    fun setIconDrawable(drawable: Drawable) {
        icon.setImageDrawable(drawable)
        // Visibility follows whether an image is now present, whatever the current state.
        icon.visibility = if (hasIcon) VISIBLE else GONE
    }

    fun setIcon(@DrawableRes resId: Int) {
        icon.setImageResource(resId)
        icon.visibility = if (hasIcon) VISIBLE else GONE
    }

    fun setText(text: String) {
        label.text = text
    }

    /**
     * Asks for one extra slot so state_checked fits when merged in.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, CheckedStateSet)
        }
        return drawableState
    }

    private var checked: Boolean = false
    /**
     * Refreshes drawable state only on a real change.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        // Goes through setChecked, so the drawable refresh still happens.
        isChecked = !this.checked
    }

    companion object {
        private val CheckedStateSet =
            intArrayOf(android.R.attr.state_checked)
    }
}

/**
 * Indices into the `OutlineButton` styleable.
 */
const val OUTLINE_BUTTON_BACKGROUND_ATTRIBUTE_INDEX = 0
/**
 * Each value must match the attribute's position in the styleable, or the read picks up a
 * different attribute.
 */
const val OUTLINE_BUTTON_RIPPLE_ATTRIBUTE_INDEX = 1
const val OUTLINE_BUTTON_ICON_ATTRIBUTE_INDEX = 2
const val OUTLINE_BUTTON_ICON_COLOR_ATTRIBUTE_INDEX = 5
const val OUTLINE_BUTTON_ICON_SIZE_ATTRIBUTE_INDEX = 4
const val OUTLINE_BUTTON_ICON_PADDING_ATTRIBUTE_INDEX = 3
const val OUTLINE_BUTTON_LABEL_COLOR_ATTRIBUTE_INDEX = 6
const val OUTLINE_BUTTON_MAX_LINES_ATTRIBUTE_INDEX = 7
const val OUTLINE_BUTTON_HORIZONTAL_PADDING_ATTRIBUTE_INDEX = 9
const val OUTLINE_BUTTON_VERTICAL_PADDING_ATTRIBUTE_INDEX = 10
