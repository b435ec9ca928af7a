/*
 * Reads and writes PaymentCardResponse with Moshi, delegating the string, boolean and Details
 * values to adapters taken from the Moshi instance. fromJson stores each known key in a nullable
 * local and skips unknown keys. It builds the object only after the JSON object closes, so key
 * order in the input does not matter. toJson always writes id, isDefault, details.
 */
package com.privovik.common.data.payment.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentCardResponse>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isDefault", "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isDefault")

    private val detailsAdapter: JsonAdapter<PaymentCardResponse.Details> =
        moshi.adapter(PaymentCardResponse.Details::class.java, emptySet(), "details")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardResponse)"

    override fun fromJson(reader: JsonReader): PaymentCardResponse {
        var id: String? = null
        var isDefault: Boolean? = null
        var details: PaymentCardResponse.Details? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching options index, or -1 for any other key. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null such as {"id":null} fails here with unexpectedNull. A key that
                // is absent entirely fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                    "isDefault", reader)
                2 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                    "details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentCardResponse?) {
        // Null values are rejected; callers who need them must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }
}
