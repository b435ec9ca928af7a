package formatting

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.privovik.squireui.inputs.SquirePhoneInput
import databinding.PhoneInputBinding
import listeners.PhoneNumberFormatWatcher
import phone.PhoneTextReceiver
import phone.PhoneValue

/**
 * After each formatting pass, the dial code and the typed number become the phone input's value, and its listener
 * hears of it. Text that forms no number leaves a value holding only the typed digits.
 */
class FormatListener(
    private val input: SquirePhoneInput,
    private val binding: PhoneInputBinding
) : PhoneNumberFormatWatcher.PhoneFormatListener, PhoneTextReceiver {

    override fun appendText(text: String) {
        val raw = "${binding.code.text}$text"
        val value = PhoneValue(raw)
        try {
            PhoneNumberUtil.getInstance().parse(raw, null, value)
        } catch (e: NumberParseException) {
            // stays unparsed: not a valid number
        }
        input.phoneValue = value
        input.onPhoneChangeListener(value)
    }
}
