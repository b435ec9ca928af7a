package phone

/** Gets the phone field's text after each formatting pass (PhoneNumberFormatWatcher's listener). */
interface PhoneTextReceiver {
    fun appendText(text: String)
}
