/*
 * Extends the shimmer layout so that TextViews inside it get placeholder text and a shimmer
 * background while the shimmer shows. The init block builds a Shimmer that does not start on its
 * own from the attribute colours and leaves it hidden. onFinishInflate gathers the leaf views
 * once, onAttachedToWindow starts a shimmer that is already visible, and showShimmer and
 * hideShimmer fill and clear the TextViews before calling the base class. Each view's tag, matched
 * against the tag strings, chooses the placeholder length or excludes the view.
 */
package com.privovik.squireui.indicators

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.n_2
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2
import android.graphics.Color
import androidx.core.view.children
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.privovik.SquireHobokenHair.R.styleable as SquireStyleables

@SuppressLint("CustomViewStyleable")
class SquireShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireShimmerLayout
) : ShimmerFrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * A view's tag is compared with these strings by equality, so a layout tag must match the
     * resource text exactly.
     */
    val shortShimmerTag = context.getString(R.string.short_shimmer)
    val mediumShimmerTag = context.getString(R.string.medium_shimmer)
    val longShimmerTag = context.getString(R.string.long_shimmer)
    val customShimmerTag = context.getString(R.string.custom_shimmer)
    val noShimmerTag = context.getString(R.string.no_shimmer)

    /**
     * Empty until onFinishInflate, so the hideShimmer call in init touches no TextView; views
     * added after inflation never join the list.
     */
    private var shimmerViews: List<View> = emptyList()

    init {
        context.obtainStyledAttributes(
            attrs,
            SquireStyleables.SquireShimmerLayout,
            defStyleAttr,
            0
        ).apply {

            // The shimmer color
            @ColorInt val shimmerColor =
                getColor(
                    2,
                    h_2.o(
                        R.attr.squireColorSystemGray4,
                        context
                    )
                )

            @ColorInt val baseColor =
                getColor(
                    12,
                    h_2.o(
                        R.attr.squireColorSystemGray3,
                        context
                    )
                )

            val tiltAngle =
                getFloat(
                    1,
                    1f
                )

            recycle()

            // Auto start off, highlight color keeps its alpha, then base alpha and base color
            setShimmer(
                Shimmer.ColorHighlightBuilder()
                    .setAutoStart(false)
                    // Keeps the alpha byte already in the highlight and takes the RGB from shimmerColor:
                    // 0xFF112233 over 0x80FFFFFF gives 0x80112233.
                    .setHighlightColor(shimmerColor)
                    .setBaseAlpha(tiltAngle)
                    // The base colour is taken whole, its alpha included.
                    .setBaseColor(baseColor).setBaseAlpha(Color.alpha(baseColor) / 255f)
                    .build()
            )
        }

        // Auto start is off, so the layout starts hidden and stays idle until showShimmer.
        hideShimmer()
    }

    // region Helpers

    private fun collectShimmerViews(
        viewGroup: ViewGroup
    ): List<View> {
        // Recurses into nested ViewGroups and keeps only their leaf views, so a group itself is
        // never in the result, and an empty group adds nothing.
        val shimmerViews = viewGroup.children.flatMap { view ->
            when (view) {
                is ViewGroup -> collectShimmerViews(view)
                else -> view.let(::listOf)
            }
        }

        // A tag that is not a String casts to null and the view is kept. Example: a LinearLayout
        // holding an ImageView and a TextView tagged with noShimmerTag's string yields only the
        // ImageView.
        return shimmerViews.filter { it.tag as? String? != noShimmerTag }.toList()
    }

    // endregion

    // region Lifecycle

    override fun onFinishInflate() {
        super.onFinishInflate()
        shimmerViews = collectShimmerViews(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Auto start is off, so a shimmer that was shown is started explicitly here when the view
        // is attached.
        if (isShimmerVisible && !isShimmerStarted) {
            startShimmer()
        }
    }

    @CallSuper
    override fun hideShimmer() {
        shimmerViews.forEach { shimmerView ->
            if (shimmerView is TextView) {
                // Removes any background the TextView has, not only the shimmer drawable, and
                // leaves the placeholder text in place.
                shimmerView.background = null
            }
        }
        super.hideShimmer()
    }

    override fun showShimmer(animate: Boolean) {
        // Skipped when the shimmer is already visible, so repeated calls keep the current
        // placeholder lengths instead of drawing new ones.
        if (!isShimmerVisible) {
            shimmerViews.forEach { shimmerView ->
                if (shimmerView is TextView) {
                    // Placeholder lengths in spaces: short 10 to 20, long 60 to 100, medium and
                    // any other or missing tag 30 to 50; custom keeps the existing text. Example:
                    // a view tagged with longShimmerTag might get 73 spaces.
                    shimmerView.text = when (shimmerView.tag as? String) {
                        shortShimmerTag -> generateRandomString(10, 20)
                        mediumShimmerTag -> createPlaceholderText()
                        longShimmerTag -> generateRandomString(60, 100)
                        customShimmerTag -> shimmerView.text
                        else -> createPlaceholderText()
                    }
                    shimmerView.setBackgroundResource(R.drawable.background_shimmered_text)
                }
            }
        }

        super.showShimmer(animate)
    }

    // endregion

    companion object {
        // region Helpers

        /**
         * Generates a string of spaces with a random length between
         * [minGlyphCount] and [maxGlyphCount], both inclusive
         *
         * @return The generated string
         */
        private fun generateRandomString(
            minGlyphCount: Int,
            maxGlyphCount: Int
        ): String =
            (minGlyphCount..maxGlyphCount).let { count ->
                CharArray(
                    count.random()
                ) { ' ' }.concatToString()
            }

        /**
         * Generates a string of spaces with a random length between 30 and 50
         *
         * @return The generated string
         */
        private fun createPlaceholderText() = generateRandomString(
            30,
            50
        )

        // endregion
    }
}
