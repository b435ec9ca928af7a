/*
 * Realm-persisted postal address with value equality over all five fields and three renderings: a
 * street-and-city label, a one-line form that skips blank parts, and a two-line form.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Address(
    var street: String = "",
    var street2: String? = "",
    var city: String = "",
    var state: String = "",
    var zip: String = ""
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain Address, even
        // with identical fields.
        if (javaClass != other?.javaClass) return false

        other as Address

        if (street != other.street) return false
        if (street2 != other.street2) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zip != other.zip) return false

        return true
    }

    override fun hashCode(): Int {
        var result = street.hashCode()
        // A null street2 hashes as 0, so two addresses with null street2 still get equal hashes,
        // as equals requires.
        result = 31 * result + (street2?.hashCode() ?: 0)
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zip.hashCode()
        return result
    }

    fun shortAddress(): String {
        // Street "1 Main" and city "Austin" give "1 Main, Austin"; an empty street gives " Austin"
        // with a leading space.
        return "${if (street.length > 0) "$street," else ""} $city"
    }

    override fun toString(): String {
        val sb = StringBuilder()
        if (street.isNotBlank()) sb.append(street)
        if (street2?.isNotBlank() == true) sb.append(" $street2")
        // With a blank street, the result begins with the separator, so city "Austin" alone yields
        // ", Austin".
        if (city.isNotBlank()) sb.append(", $city")
        if (state.isNotBlank()) sb.append(", $state")
        if (zip.isNotBlank()) sb.append(" $zip")
        return sb.toString()
    }

    fun toLineSeparatedString(): String {
        return """
      $street${if (street2?.isNotBlank() == true) " $street2" else ""},
      $city, $state $zip
       """.trimIndent()
    }
}
