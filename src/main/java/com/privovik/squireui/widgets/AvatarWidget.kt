/*
 * Shows a Glide-loaded image stacked over a centered text view of initials. Styled attributes read
 * once in init may fix the initials' text appearance and color. When no appearance is given, the
 * first measure picks one from the image's measured width. Callers supply the image through
 * setAvatar and the initials directly or from a full name.
 */
package com.privovik.squireui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.privovik.SquireHobokenHair.R
import com.google.android.material.textview.MaterialTextView
import com.google.gson.internal.h_2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AvatarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @StyleRes
    private var initialsTextAppearance = 0

    @ColorInt
    private var initialsTextColor = 0

    private val initialsView = MaterialTextView(context).apply {
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.background_rounded_icon_bg_12)
    }

    private val avatarView = AppCompatImageView(context)

    init {
        // Index 0 is the text appearance and index 1 the color, and 0 from either counts as not
        // set, so a fully transparent color attribute is ignored.
        context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarWidget, 0, 0).run {
            @StyleRes val initialsTextAppearance = getResourceId(0, 0)
            if (initialsTextAppearance != 0) {
                setInitialsTextAppearance(initialsTextAppearance)
            }

            val initialsTextColor = getColor(1, 0)
            if (initialsTextColor != 0) {
                setInitialsTextColor(initialsTextColor)
            }

            recycle()
        }

        addView(initialsView)
        // Added after the initials, so the image draws on top of them.
        addView(avatarView)
    }

    /**
     * Applies the style only when it differs from the stored one; the stored value also tells
     * onMeasure whether an appearance was chosen.
     */
    private fun setInitialsTextAppearance(@StyleRes initialsTextAppearance: Int) {
        if (this.initialsTextAppearance != initialsTextAppearance) {
            this.initialsTextAppearance = initialsTextAppearance
            initialsView.setTextAppearance(initialsTextAppearance)
        }
    }

    private fun setInitialsTextColor(@ColorInt initialsTextColor: Int) {
        if (this.initialsTextColor != initialsTextColor) {
            this.initialsTextColor = initialsTextColor
            initialsView.setTextColor(initialsTextColor)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs only while no appearance is set, so the choice is made once, after super has
        // measured the children: a width below h_2.h(50, resources) gets Title2, anything else
        // LargeTitle.
        if (initialsTextAppearance == 0) {
            val width = avatarView.measuredWidth
            val textAppearanceRes = if (width < h_2.h(50, resources)) {
                R.style.TextAppearance_Squire_Title2
            } else {
                R.style.TextAppearance_Squire_LargeTitle
            }
            setInitialsTextAppearance(textAppearanceRes)
        }
    }

    fun setAvatar(url: String?) {
        Glide.with(this)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(resources.getDimensionPixelSize(R.dimen.avatar_corners)))
            .into(avatarView)
    }

    fun setInitialsFromText(fullName: String?) {
        // Splits on single spaces and takes the first character of the first two parts: "Ann Lee
        // Park" gives "AL", "Ann" gives "A", " Ann" has an empty first part and also gives "A",
        // and null or empty input gives "?".
        val nameParts = fullName?.split(" ")
        val firstName = nameParts?.getOrNull(0)
        val lastName = nameParts?.getOrNull(1)
        val first = firstName?.firstOrNull() ?: ""
        val last = lastName?.firstOrNull() ?: ""
        val initials = "$first$last"
        initialsView.text = if (initials.isEmpty()) "?" else initials
    }

    fun setInitials(text: String?) {
        initialsView.text = text
    }

}
