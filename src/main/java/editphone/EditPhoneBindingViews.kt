package editphone

import android.view.ViewGroup
import android.widget.TextView
import app.binding3.ContainerBinding
import com.privovik.squireui.inputs.PhoneInput

// The edit-phone view's names for the views EditPhoneViewInflater puts into the ContainerBinding.

internal val ContainerBinding.container: ViewGroup get() = rootView

internal val ContainerBinding.editPhoneInput: PhoneInput get() = icon as PhoneInput

internal val ContainerBinding.editPhoneTitle: TextView get() = label

/** Selects the country whose dial code is given. */
internal fun PhoneInput.selectCountry(code: String) = countrySelector.selectByPhoneCode(code)
