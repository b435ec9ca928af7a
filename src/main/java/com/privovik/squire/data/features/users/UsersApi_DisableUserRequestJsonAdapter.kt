/*
 * Converts UsersApi.DisableUserRequest to and from a JSON object with one boolean field,
 * "enabled". It hands the boolean value itself to an adapter obtained from the supplied Moshi
 * instance.
 */
package com.privovik.squire.data.features.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsersApi_DisableUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersApi.DisableUserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "enabled"
    )

    override fun fromJson(reader: JsonReader): UsersApi.DisableUserRequest {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 for "enabled", or -1 for
            // any other key. For -1 both the name and its value are skipped, so unknown fields are
            // ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails later when the
                    // object is built. If the key appears more than once, the last value wins.
                    enabled =
                            booleanAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "enabled", "enabled", reader
                                )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsersApi.DisableUserRequest(
            enabled = enabled ?: throw Util.missingProperty("enabled",
                    "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UsersApi.DisableUserRequest?) {
        // Throws on null instead of writing JSON null. Callers that need nulls must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null!" +
                    " Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UsersApi.DisableUserRequest").append(')')
    }
}
