package bindings

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/** Binding of input_squire_dropdown: the dropdown field in its material layout. */
class DropdownInputBinding(
    private val rootView: TextInputLayout,
    val input: MaterialAutoCompleteTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
