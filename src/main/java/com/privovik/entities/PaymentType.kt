/*
 * Lists payment methods with display titles, and maps a brand string back to one of them by exact,
 * case-sensitive match.
 */
package com.privovik.entities

enum class PaymentType(val title: String) {
    GOOGLE_PAY("Google Pay"),
    APPLE_PAY("Apple Pay"),
    VISA("Visa"),
    MASTER_CARD("MasterCard"),
    AMERICAN_EXPRESS("American Express"),
    DINERS("Diners Club"),
    DISCOVER("Discover"),
    UNKNOWN("Card"),
    PUBLIC_PAID("");

    companion object {
        /**
         * Accepts each title plus the spellings AmericanExpress, DinersClub and Master. Any other
         * string falls through to PUBLIC_PAID, so lowercase "visa" yields PUBLIC_PAID rather than
         * VISA.
         */
        fun from(brandString: String) : PaymentType =
                when (brandString) {
                    AMERICAN_EXPRESS.title, "AmericanExpress" -> AMERICAN_EXPRESS
                    APPLE_PAY.title -> APPLE_PAY
                    DINERS.title, "DinersClub" -> DINERS
                    DISCOVER.title -> DISCOVER
                    GOOGLE_PAY.title -> GOOGLE_PAY
                    MASTER_CARD.title, "Master" -> MASTER_CARD
                    UNKNOWN.title -> UNKNOWN
                    VISA.title -> VISA
                    else -> PUBLIC_PAID
                }
    }
}
