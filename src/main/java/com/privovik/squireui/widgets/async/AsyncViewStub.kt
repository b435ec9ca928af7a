package com.privovik.squireui.widgets.async

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * AsyncViewStub NOT YET IMPLEMENTED
 *
 * For now this is a plain [View] without any content of its own.
 */
internal class AsyncViewStub
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * A zero defStyleAttr means no theme attribute supplies default styling for this view.
         */
        private const val DEFAULT_VALUE = 0
    }
}
