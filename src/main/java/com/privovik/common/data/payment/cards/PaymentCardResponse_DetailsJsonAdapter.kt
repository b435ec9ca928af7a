/*
 * Reads and writes the card details object with Moshi, mapping the JSON keys exp_year and
 * exp_month onto expirationYear and expirationMonth. One Int adapter serves both expiry fields,
 * and the brand goes through the CardBrand enum adapter. fromJson collects values in any key order
 * and then requires all four. For example,
 * {"exp_month":12,"brand":"Visa","last4":"4242","exp_year":2030} yields month 12, year 2030 and
 * brand VISA.
 */
package com.privovik.common.data.payment.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardResponse_DetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentCardResponse.Details>() {
    /**
     * Index order last4=0, exp_year=1, exp_month=2, brand=3 must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last4", "exp_year", "exp_month",
        "brand")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "last4")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "expirationYear")

    private val brandAdapter: JsonAdapter<PaymentCardResponse.Details.CardBrand> =
        moshi.adapter(PaymentCardResponse.Details.CardBrand::class.java, emptySet(), "brand")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardResponse.Details)"

    override fun fromJson(reader: JsonReader): PaymentCardResponse.Details {
        var last4: String? = null
        var expirationYear: Int? = null
        var expirationMonth: Int? = null
        var brand: PaymentCardResponse.Details.CardBrand? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> last4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last4", "last4",
                    reader)
                // Error messages name both the Kotlin property and the JSON key, so a null
                // exp_year reports expirationYear and exp_year together.
                1 -> expirationYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationYear",
                    "exp_year", reader)
                2 -> expirationMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationMonth",
                    "exp_month", reader)
                // A brand string that no CardBrand constant matches fails inside brandAdapter
                // itself, before this null check runs.
                3 -> brand = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards an unknown key together with its
                    // whole value, including nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missingProperty check fires only for keys absent from the object; explicit nulls
        // have already thrown inside the loop.
        return PaymentCardResponse.Details(
            last4 = last4 ?: throw Util.missingProperty("last4", "last4", reader),
            expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear", "exp_year",
                reader),
            expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth", "exp_month",
                reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentCardResponse.Details?) {
        // Null values are rejected; callers who need them must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last4")
        stringAdapter.toJson(writer, value.last4)
        // The output always puts exp_year before exp_month, matching the options order.
        writer.name("exp_year")
        intAdapter.toJson(writer, value.expirationYear)
        writer.name("exp_month")
        intAdapter.toJson(writer, value.expirationMonth)
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.endObject()
    }
}
