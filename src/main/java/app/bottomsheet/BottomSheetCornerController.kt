/*
 * Sets the top corner radii of a bottom sheet's background as the sheet moves between placements,
 * acting as an appearance listener for the sheet behavior. Each placement carries a CornerStyle in
 * its sizing. onAppearanceChanged applies that style directly, while onTransition picks one of the
 * two styles from the pair and the slide offset. applyStyle fetches the view through viewRef on
 * every call, makes sure the background is a GradientDrawable and records the applied style in
 * currentStyle, which later transitions use in place of None.
 */
package app.bottomsheet

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.layout.measure.ItemPlacement
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

class BottomSheetCornerController(private val viewRef: () -> View?) :
        SquireBottomSheetBehavior.AppearanceListener {

    /**
     * Last style applied to a live view; stays null until the first applyStyle call that finds a
     * view.
     */
    private var currentStyle: CornerStyle? = null

    override fun onAppearanceChanged(appearance: ItemPlacement, willChange: Boolean) {
        applyStyle(appearance.sizing)
    }

    override fun onTransition(
            fromAppearance: ItemPlacement,
            toAppearance: ItemPlacement,
            slideOffset: Float
    ) {
        val fromStyle = fromAppearance.sizing
        val toStyle = toAppearance.sizing

        if (fromStyle == toStyle) {
            applyStyle(fromStyle)
            return
        }

        // None is swapped for the last applied style, so moving into or out of an unstyled
        // placement keeps the current look; before any style has been applied, None stays None.
        val resolvedFromStyle = if (fromStyle == CornerStyle.None) currentStyle ?: fromStyle else fromStyle
        val resolvedToStyle = if (toStyle == CornerStyle.None) currentStyle ?: toStyle else toStyle

        // Decide which style to apply if not a full transition
        val intermediateStyle = when {
            // Used only when both resolved styles are the same subclass, e.g. AlwaysRounded with
            // two different sizeResId values: at offset 0.6 the destination wins, and at 0.5 or
            // below the source is kept.
            slideOffset > 0.5f -> resolvedToStyle
            else -> resolvedFromStyle
        }

        // Decide the transition behavior based on the two styles
        val resolvedStyle: CornerStyle = when (resolvedFromStyle) {
            is CornerStyle.AlwaysRounded -> when (resolvedToStyle) {
                is CornerStyle.AlwaysRounded -> intermediateStyle
                is CornerStyle.None -> resolvedFromStyle
                is CornerStyle.AutoRounded -> resolvedToStyle
                is CornerStyle.Square -> resolvedFromStyle
            }
            is CornerStyle.AutoRounded -> when (resolvedToStyle) {
                is CornerStyle.AutoRounded -> intermediateStyle
                is CornerStyle.None -> resolvedFromStyle
                is CornerStyle.AlwaysRounded -> resolvedFromStyle
                is CornerStyle.Square -> resolvedFromStyle
            }
            is CornerStyle.Square -> when (resolvedToStyle) {
                is CornerStyle.AlwaysRounded -> resolvedToStyle
                is CornerStyle.None -> resolvedFromStyle
                is CornerStyle.AutoRounded -> resolvedToStyle
                is CornerStyle.Square -> intermediateStyle
            }
            is CornerStyle.None -> when (resolvedToStyle) {
                is CornerStyle.AlwaysRounded -> resolvedToStyle
                is CornerStyle.None -> resolvedFromStyle
                is CornerStyle.AutoRounded -> resolvedToStyle
                is CornerStyle.Square -> resolvedToStyle
            }
        }
        // Mixed pairs ignore the offset. AlwaysRounded keeps itself unless heading to AutoRounded,
        // AutoRounded always keeps itself, Square yields to either rounded style, and None yields
        // to every style.
        applyStyle(resolvedStyle)
    }

    private fun applyStyle(sizing: CornerStyle) {
        // With no view, nothing is drawn and currentStyle keeps its previous value.
        val activeView = viewRef() ?: return
        currentStyle = sizing

        val back = activeView.background
        val backgroundBottomSheet = if (back is GradientDrawable) back else {
            // Any other kind of background is replaced with the bottom-sheet drawable resource;
            // the cast throws if that resource is not a GradientDrawable.
            val b = ContextCompat.getDrawable(activeView.context, R.drawable.background_bottom_sheet) as GradientDrawable
            activeView.background = b
            b
        }

        val radii = when (sizing) {
            is CornerStyle.AlwaysRounded -> {
                val cornerSize = activeView.context.resources.getDimensionPixelSize(sizing.sizeResId).toFloat()
                // The radii array holds four x/y pairs in the order top-left, top-right,
                // bottom-right, bottom-left, so filling the first four entries rounds only the top
                // two corners.
                FloatArray(8) { index ->
                    if (index < 4) {
                        cornerSize
                    } else {
                        0f
                    }
                }
            }
            is CornerStyle.AutoRounded -> {
                val activeViewParent = activeView.parent as? View
                // The parent's top edge is compared with the system bar inset to tell whether the
                // sheet has been pulled all the way up.
                val top: Int? = activeViewParent?.top

                if (top != null) {
                    val i = ViewCompat.getRootWindowInsets(activeView)
                    val b = i?.getInsets(WindowInsetsCompat.Type.systemBars())

                    if (b != null) {
                        // Square corners once the sheet reaches the system bars inset
                        if (top == b.top) {
                            zeroRadii
                        } else {
                            val cornerSize = activeView.context.resources.getDimensionPixelSize(sizing.sizeResId).toFloat()

                            FloatArray(8) { index ->
                                if (index < 4) {
                                    cornerSize
                                } else {
                                    0f
                                }
                            }
                        }

                    } else {
                        null
                    }
                } else {
                    // Null radii clear the per-corner values on the drawable; this also happens
                    // when the parent or the insets are unavailable.
                    null
                }
            }

            is CornerStyle.Square -> {
                zeroRadii
            }
            is CornerStyle.None -> {
                null
            }
        }
        backgroundBottomSheet.setCornerRadii(radii)
    }

    companion object {
        /**
         * One shared all-zero array, used by Square and by AutoRounded once the sheet reaches the
         * inset.
         */
        private val zeroRadii = FloatArray(8) { 0f }
    }
}
