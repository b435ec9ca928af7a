package phone

import java.io.Serializable

/**
 * A phone number as the server stores it, in E.164 form (+12015550101).
 */
data class PhoneNumber(val e164: String) : Serializable {

    override fun toString(): String = e164

    companion object {
        /**
         * Keeps the digits; a number without a country code is taken as a US one.
         */
        @JvmStatic
        fun from(text: String): PhoneNumber {
            val digits = text.filter { it.isDigit() }
            return PhoneNumber(if (text.trim().startsWith("+")) "+$digits" else if (digits.length == 10) "+1$digits" else "+$digits")
        }
    }
}
