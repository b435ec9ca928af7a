// Stand-in for the OTP view library's OtpEditText (an edit text drawn as one box per digit), written from the app's callers.
package otp

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Told the code once every box is filled. */
fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}

/**
 * An edit text that takes [itemCount] characters and tells its listener when all are typed.
 */
open class OtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var itemCount: Int = DEFAULT_ITEM_COUNT
        private set

    private var completionListener: OnOtpCompletionListener? = null

    init {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(itemCount))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == itemCount) completionListener?.onOtpCompleted(s.toString())
            }
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        completionListener = listener
    }

    fun setItemBackground(drawable: Drawable?) {
        background = drawable
    }

    fun setLineColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setLineColor(colors: ColorStateList?) {
        backgroundTintList = colors
    }

    companion object {
        const val DEFAULT_ITEM_COUNT = 6
    }
}
