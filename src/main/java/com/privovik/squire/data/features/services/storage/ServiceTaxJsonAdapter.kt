/*
 * Reads and writes a ServiceTax as a JSON object whose four keys are all required. fromJson
 * accepts them in any order and skips unknown keys. If any key is absent, it throws a
 * missing-property error for the first absent field in constructor order, checking id, name,
 * percentage and then shouldAddToPrice.
 */
package com.privovik.squire.data.features.services.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/** Moshi's adapter for [ServiceTax], as its code generator names it. */
internal class ServiceTaxJsonAdapter : JsonAdapter<ServiceTax>() {
    /**
     * Index order matters: 0 is id, 1 is name, 2 is percentage and 3 is shouldAddToPrice, matching
     * the when branches.
     */
    private val options = JsonReader.Options.of("id", "name", "percentage", "shouldAddToPrice")

    override fun fromJson(reader: JsonReader): ServiceTax {
        var id: String? = null
        var name: String? = null
        var percentage: Float? = null
        var shouldAddToPrice: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = reader.nextString()
                1 -> name = reader.nextString()
                // JsonReader has no float reader, so the number is read as a double and narrowed.
                // Precision beyond Float's is lost, as with 8.8751234567.
                2 -> percentage = reader.nextDouble().toFloat()
                3 -> shouldAddToPrice = reader.nextBoolean()
                else -> {
                    // Unknown keys are skipped by name and value, so the loop can keep going.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here was never present in the object, and the elvis throw reports it
        // by name.
        return ServiceTax(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
            shouldAddToPrice ?: throw Util.missingProperty("shouldAddToPrice", "shouldAddToPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceTax?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("name").value(value.name)
        // Kotlin does not widen Float to Double, so this call goes through the writer's Number
        // overload.
        writer.name("percentage").value(value.percentage)
        writer.name("shouldAddToPrice").value(value.shouldAddToPrice)
        writer.endObject()
    }
}
