/*
 * Reuses SquireTextInput unchanged except for its default style attribute, so any differences come
 * from the style the theme assigns to it.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import com.privovik.SquireHobokenHair.R

class SquireEmailInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireEmailTextInput,
) : SquireTextInput(context, attrs, defStyleAttr)
