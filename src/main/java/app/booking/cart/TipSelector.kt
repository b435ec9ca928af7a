package app.booking.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.booking.tip.CustomTipView
import app.binding3.CartBindingHeader
import app.binding3.PercentageBinding
import app.binding3.RowTitleValueBinding
import app.format.bindText
import app.format.percentText
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.context
import com.privovik.resources.Text
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo
import com.google.android.material.card.MaterialCardView
import money.TipAmount

/**
 * Controls the tip selection views of the cart header.
 *
 * Updates the predefined and custom tip views based on the given [TipInfo].
 */
class TipSelector(
    bindingHeader: CartBindingHeader,

    /**
     * Callback for when a tip is selected.
     *
     * The selected [Tip] entry is passed.
     */
    @JvmField val onTipSelected: (Tip) -> Unit,

    /**
     * Called to render a (title, value)-style row for the view.
     */
    @JvmField val renderRow: (RowTitleValueBinding, Text, Text) -> Unit,

    /**
     * Called with whether the custom tip view is expanded, and with `false` when the tip views are
     * hidden.
     */
    val onCustomTipViewFocused: (isFocused: Boolean) -> Unit,
) {
    val nestedScrollView = bindingHeader.nestedScrollView

    @JvmField val tipInfoContainer = bindingHeader.tipInfoContainer
    @JvmField val tipChangeContainer = bindingHeader.tipChangeContainer

    val gridSpacing =
        bindingHeader.context().resources.getDimensionPixelSize(R.dimen.grid_1)
    val minTipWidth =
        bindingHeader.context().resources.getDimensionPixelSize(R.dimen.grid_3_5)
    val maxTipWidth =
        bindingHeader.context().resources.getDimensionPixelSize(R.dimen.grid_7_5)

    /**
     * Tip data; cleared by [hide].
     */
    @JvmField var tipInfo: TipInfo? = null

    /**
     * Binds the predefined tip views and the custom tip view to [info].
     */
    fun bindTipInfo(info: TipInfo) {
        val selectedTip = info.selectedTip

        tipChangeContainer.isVisible = true

        // The custom tip view is created only on the first bind and is always kept as the last
        // child, after the predefined tips.
        val customTipView = if (tipChangeContainer.childCount == 0) {
            CustomTipView(tipChangeContainer.context).apply {
                tipChangeContainer.addView(this, LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            }
        } else {
            // This cast relies on the custom tip view always being the last child.
            tipChangeContainer.getChildAt(tipChangeContainer.childCount - 1) as CustomTipView
        }

        val predefinedTips = info.predefinedTips

        run {
            // Reuse the existing predefined tip views when their count still matches. They map 1:1
            // to predefinedTips and are followed by the custom tip view.
            val bindings = if (tipChangeContainer.childCount == predefinedTips.size + 1) {
                // Only the predefined cards are rebound here; their click listeners and checked
                // states are reset below.
                tipChangeContainer.children.take(predefinedTips.size).map(PercentageBinding::bind).toList()
            } else {
                // Remove all but the custom tip view and recreate the predefined tip views.

                tipChangeContainer.removeViews(0, tipChangeContainer.childCount - 1)

                // For example, a 1000px width, 10px spacing and 3 tips give (1000 - 30) / 5 = 194,
                // which is then clamped to [minTipWidth, maxTipWidth].
                val idealWidth = run {
                    // The custom tip view takes up the space of two cells.
                    val cellSizes = predefinedTips.size + 2

                    // measuredWidth is zero until the container has been laid out.
                    var width = tipChangeContainer.measuredWidth

                    if (width == 0) {
                        // This will be zero on first pass. Look at display metadata instead.
                        width = tipChangeContainer.resources.displayMetrics.widthPixels -
                            tipChangeContainer.resources.getDimensionPixelSize(R.dimen.grid_2) * 2
                    }

                    maxOf(
                        minTipWidth,
                        minOf(
                            (width - gridSpacing * predefinedTips.size) / cellSizes,
                            maxTipWidth,
                        ),
                    )
                }

                // Generate the predefined tip views and bind them.
                LayoutInflater.from(tipChangeContainer.context)
                    .let { inflater ->
                        predefinedTips.map {
                            // Inflating without attaching lets each card be inserted just before
                            // the custom tip view.
                            PercentageBinding.bind(inflater.inflate(
                                com.privovik.SquireHobokenHair.R.layout.item_booking_cart_tip_predefined,
                                tipChangeContainer,
                                false,
                            )).also { binding ->
                                binding.card.run {
                                    // Set spacing
                                    tipChangeContainer.addView(this, tipChangeContainer.childCount - 1,
                                        LinearLayout.LayoutParams(idealWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                            // One margin per predefined card, matching the
                                            // gridSpacing * predefinedTips.size subtracted in
                                            // idealWidth.
                                            marginEnd = gridSpacing
                                        })
                                }
                            }
                        }
                    }
            }

            // bindings always has one entry per predefined tip, so zip drops nothing.
            predefinedTips.zip(bindings).forEach { (tip: Tip.Predefined, binding: PercentageBinding) ->
                binding.percentage.bindText(tip.percentText())

                binding.card.run {
                    // A tip is checked only if it equals selectedTip, so at most one card is
                    // checked when tips are distinct.
                    val checked = tip == selectedTip

                    // The card is enabled while its checked state changes, then the previous
                    // enabled state is restored.
                    val enabled = isEnabled
                    isEnabled = true
                    isCheckable = true
                    isChecked = checked
                    isEnabled = enabled

                    // The listener is replaced on every bind so it captures the current info and
                    // tip.
                    setOnClickListener(TipOptionClickListener(customTipView, this@TipSelector, info, tip))
                }
            }
        }

        run {
            val customTip = info.customTip

            // Rebinding uses the info from this call, not any later TipInfo.
            val rebind = {
                bindTipInfo(info)
            }

            // Define custom tip editor UI bindings
            customTipView.setOnClick(TipSelectionRunnable(tipChangeContainer, this@TipSelector, customTipView, rebind))
            customTipView.setOnFocusChanged(TipVisibilityToggle(tipChangeContainer, this@TipSelector, customTipView, rebind))
            customTipView.setOnConfirmed(CustomTipSelectionHandler(customTipView, selectedTip, this@TipSelector))

            // The keyboard stays up only while the custom amount still equals the view's initial
            // amount.
            if (customTip == null || customTip.amount != customTipView.initialAmount) {
                customTipView.hideKeyboard()
            }

            // Show the custom tip amount, if there is one.
            customTipView.setAmount(customTip?.amount, info.currency)
            // Falls back to an empty percent label when there is no custom tip.
            customTipView.setPercent(customTip.percentText()?.invoke(tipChangeContainer.context) ?: "")

            // A null custom tip is never checked, and a selected custom tip counts only when its
            // amount matches. The enabled state is saved and restored, as for the predefined
            // cards.
            val checked = selectedTip is Tip.Custom && customTip?.amount == selectedTip.amount
            val enabled = customTipView.isEnabled
            customTipView.isEnabled = true
            customTipView.isCheckable = true
            customTipView.isChecked = checked
            customTipView.isEnabled = enabled
        }
    }

    /**
     * Hides all tip-related views.
     */
    fun hide() {
        // Reports the custom tip view as not expanded before the views are hidden.
        onCustomTipViewFocused(false)
        tipInfoContainer.root.isVisible = false
        tipChangeContainer.isVisible = false
        tipChangeContainer.layoutTransition = null
        tipInfo = null
    }

    /**
     * Expands or collapses the custom tip view within [layout] and reports the new state to
     * [onCustomTipViewFocused].
     */
    fun setExpanded(
        customTipView: CustomTipView,
        layout: LinearLayout,
        isExpanded: Boolean,
        onCollapsed: () -> Unit,
    ) {
        /*
        expanded ->
            [predefined tip views...] [custom tip view]

        contracted ->
            [--custom tip view--]
         */

        if (isExpanded) {
            // Once a view is hidden, this check fails, so repeated expand calls do nothing.
            if (layout.children.all { it.isVisible } &&
                customTipView.state == CustomTipView.TipState.Editing
            ) {
                val customIndex = layout.indexOfChild(customTipView)

                // Every child except the custom tip view is cast, so predefined children must be
                // MaterialCardViews.
                layout.children.forEachIndexed { index, view ->
                    // De-select all but the custom tip view.
                    if (index != customIndex) {
                        (view as MaterialCardView).isChecked = false
                    }

                    // Hide the view right before the custom tip view.
                    if (index == customIndex - 1) {
                        // isVisible = false sets GONE, which the collapse branch detects with
                        // isGone.
                        view.isVisible = false
                    }
                }
            }
        } else {
            // If all of the views are already visible, don't change anything.
            if (layout.children.any { it.isGone }) {
                // Otherwise, set them back to fully visible.

                layout.children.forEach {
                    it.isVisible = true
                }

                // Focus is cleared and onCollapsed runs only when something was actually hidden.
                customTipView.clearFocus()

                onCollapsed()
            }
        }

        if (isExpanded) {
            // Center the tip change container within the scroll view.
            val scrollTarget =
                (tipChangeContainer.top + tipChangeContainer.bottom - nestedScrollView.height) / 2
            nestedScrollView.smoothScrollTo(0, scrollTarget)
        }

        // Called on every call, even when the views were left unchanged.
        onCustomTipViewFocused(isExpanded)
    }
}

// The custom tip view's callbacks and percent label, set the way TipSelector sets them.
internal fun CustomTipView.setOnClick(action: () -> Unit) {
    onClick = action
}

internal fun CustomTipView.setOnFocusChanged(action: (Boolean) -> Unit) {
    onFocusChanged = action
}

internal fun CustomTipView.setOnConfirmed(action: (TipAmount?) -> Unit) {
    onConfirmed = action
}

internal fun CustomTipView.setPercent(value: String) {
    percent = value
}

/** The predefined tip's card. */
internal val PercentageBinding.card: MaterialCardView get() = rootView
