package bindings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Binding of input_squire_money: the currency sign beside the amount field in its material layout. */
class MoneyInputBinding(
    private val rootView: LinearLayout,
    val currencyView: TextView,
    val inputLayout: TextInputLayout,
    val input: TextInputEditText,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
