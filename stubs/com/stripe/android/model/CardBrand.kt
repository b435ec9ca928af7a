// Stand-in for the Stripe Android SDK's CardBrand (stripe-android, not served): card brands told apart by the number's prefix.
package com.stripe.android.model

enum class CardBrand(
    val code: String,
    val displayName: String,
    private val prefix: Regex?,
    private val lengths: Set<Int>,
    val maxCvcLength: Int,
) {
    AmericanExpress("amex", "American Express", Regex("^3[47]"), setOf(15), 4),
    Discover("discover", "Discover", Regex("^(6011|64[4-9]|65)"), setOf(16, 19), 3),
    JCB("jcb", "JCB", Regex("^35(2[89]|[3-8])"), setOf(16, 19), 3),
    DinersClub("diners", "Diners Club", Regex("^(30[0-5]|309|36|3[89])"), setOf(14, 16), 3),
    Visa("visa", "Visa", Regex("^4"), setOf(13, 16, 19), 3),
    MasterCard("mastercard", "Mastercard", Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)"), setOf(16), 3),
    UnionPay("unionpay", "UnionPay", Regex("^62"), setOf(16, 17, 18, 19), 3),
    Unknown("unknown", "Unknown", null, setOf(16), 4);

    /**
     * Any length in the brand's set passes, so Unknown accepts 16 digits in this stub, unlike the
     * Stripe SDK, which gives false for Unknown.
     */
    fun isValidCardNumberLength(number: String): Boolean = number.length in lengths

    companion object {
        @JvmStatic
        fun fromCardNumber(number: String?): CardBrand {
            val digits = number.orEmpty().filter { it.isDigit() }
            if (digits.isEmpty()) return Unknown
            return values().firstOrNull { it.prefix?.containsMatchIn(digits) == true } ?: Unknown
        }

        @JvmStatic
        fun fromCode(code: String?): CardBrand = values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: Unknown
    }
}
