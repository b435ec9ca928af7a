package valrinix.ui

import com.privovik.squireui.inputs.VerificationCodeTextfield
import viewbindings.RibAppointmentLookupBinding

// The lookup screen's names for its binding's code field and the field's success text.
internal val RibAppointmentLookupBinding.codeField get() = textfield

internal fun VerificationCodeTextfield.setSuccessText(text: String) {
    successText = text
}
