package com.privovik.entities

import com.stripe.android.uicore.elements.a_2

/**
 * Data-class equality compares the raw code and number, not the formatted output.
 */
data class Phone(val code: String, val number: String) {
    fun toFormattedString(): String = a_2.g(this.code, this.number)
    // Keeps only digits and '+' of the formatted number
    override fun toString(): String = a_2.g(code, number).replace("[^\\d+]".toRegex(), "")
}
