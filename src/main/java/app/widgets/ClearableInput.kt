package app.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * A text input with a clear control: its click empties the field, then calls [onCleared].
 */
open class ClearableInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val editText: EditText?
        get() = children.firstOrNull { it is EditText } as EditText?

    /** Called once the field has been emptied. */
    open fun onCleared() {
    }
}
