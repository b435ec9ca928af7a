/*
 * Subclass of OtpEditText that catches IndexOutOfBoundsException from both setSelection overloads
 * and logs a warning instead of crashing. Its three constructors pass straight through.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import logging.AppLogger
import otp.OtpEditText

class SquireOtpView : OtpEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun setSelection(index: Int) {
        try {
            // On an out-of-range index the call returns after logging, so callers never see the
            // exception.
            super.setSelection(index)
        } catch (ex: IndexOutOfBoundsException) {
            AppLogger.warn(ex, "crash in selection handled")
        }
    }

    override fun setSelection(start: Int, stop: Int) {
        try {
            super.setSelection(start, stop)
        } catch (ex: IndexOutOfBoundsException) {
            AppLogger.warn(ex, "crash in selection handled")
        }
    }
}
