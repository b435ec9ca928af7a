package com.privovik.squireui.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import com.privovik.SquireHobokenHair.R

/**
 * Image view for a close button.
 *
 * The default style comes from the `squireCloseButton` theme attribute; the `defStyleAttr`
 * parameter of the view constructor can be overridden to alter the general appearance.
 */
class CloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.squireCloseButton
) : AppCompatImageView(context, attrs, defStyleAttr)
