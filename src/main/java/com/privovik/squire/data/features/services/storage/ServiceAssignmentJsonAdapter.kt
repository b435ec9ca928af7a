/*
 * Reads and writes a ServiceAssignment as a JSON object, turning the java.time Duration into a
 * plain number of minutes and back. fromJson accepts keys in any order, skips unknown ones, and
 * throws if assigneeId or serviceId is missing. toJson always writes the four keys in a fixed
 * order.
 */
package com.privovik.squire.data.features.services.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.time.Duration

/** Moshi's adapter for [ServiceAssignment], as its code generator names it; the duration is kept in minutes. */
internal class ServiceAssignmentJsonAdapter : JsonAdapter<ServiceAssignment>() {
    /**
     * Index order matters: selectName returns 0 for duration, 1 for cost, 2 for assigneeId and 3
     * for serviceId, matching the when branches.
     */
    private val options = JsonReader.Options.of("duration", "cost", "assigneeId", "serviceId")

    override fun fromJson(reader: JsonReader): ServiceAssignment {
        var duration: Duration? = null
        var cost: Long? = null
        var assigneeId: String? = null
        var serviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A stored 45 becomes Duration.ofMinutes(45), and a JSON null leaves duration
                // null.
                0 -> duration = reader.nextNullableLong()?.let { Duration.ofMinutes(it) }
                1 -> cost = reader.nextNullableLong()
                2 -> assigneeId = reader.nextString()
                3 -> serviceId = reader.nextString()
                else -> {
                    // selectName returns -1 for any other key, and both the name and its value are
                    // skipped so the loop lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required ids are checked only after the whole object is read, so a missing one
        // raises Moshi's missing-property error.
        return ServiceAssignment(
            duration, cost,
            assigneeId ?: throw Util.missingProperty("assigneeId", "assigneeId", reader),
            serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAssignment?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        // toMinutes truncates, so a 90-second duration is stored as 1 and reads back as one
        // minute.
        writer.name("duration").value(value.duration?.toMinutes())
        writer.name("cost").value(value.cost)
        writer.name("assigneeId").value(value.assigneeId)
        writer.name("serviceId").value(value.serviceId)
        writer.endObject()
    }
}

/**
 * Peeks first because nextLong fails on a JSON null, and in that case nextNull returns null as a
 * Long?.
 */
internal fun JsonReader.nextNullableLong(): Long? = if (peek() == JsonReader.Token.NULL) nextNull() else nextLong()
