package phone

import com.google.i18n.phonenumbers.Phonenumber

/**
 * A phone number as the phone input holds it: the parsed number (country code, national number)
 * and the digits as they were typed.
 */
class PhoneValue(val rawNumber: String?) : Phonenumber.PhoneNumber()
