package bindings

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * Binding of input_squire_label: its one text view is both the root and the text. The label inputs read that view
 * as the text, the input and the value's text.
 */
class LabelInputBinding(
    private val rootView: MaterialTextView,
    val text: MaterialTextView,
) : ViewBinding {
    val input: MaterialTextView get() = text
    val valueText: MaterialTextView get() = text

    override fun getRoot(): View = rootView
}
