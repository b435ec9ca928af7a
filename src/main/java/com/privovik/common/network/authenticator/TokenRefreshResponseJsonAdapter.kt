/*
 * Reads and writes TokenRefreshResponse as a JSON object with the keys token, issuedAt and
 * expiresAt. Each value is passed to one of the adapters built once in the constructor, and both
 * date fields share one adapter. Reading throws when any key is missing or null, and writing emits
 * all three keys in a fixed order.
 */
package com.privovik.common.network.authenticator

import java.time.ZonedDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class TokenRefreshResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRefreshResponse>() {
    /**
     * These names are in the same order as the 0, 1 and 2 branches in b.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("token", "issuedAt", "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.b(
        String::class.java, emptySet(), "token",
    )

    private val dateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.b(
            ZonedDateTime::class.java, emptySet(),
            "issuedAt",
        )

    override fun b(reader: JsonReader): TokenRefreshResponse {
        // All three start null so that after the loop a missing key shows as null; a key seen
        // twice keeps its last value.
        var token: String? = null
        var issuedAt: ZonedDateTime? = null
        var expiresAt: ZonedDateTime? = null

        reader.b()
        while (reader.g()) {
            when (reader.y(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }
                0 -> {
                    // A null value for a key that is present throws at once, inside the loop.
                    token = stringAdapter.b(reader) ?: throw Util.j(
                        "token",
                        "token", reader,
                    )
                }
                1 -> {
                    issuedAt = dateTimeAdapter.b(reader) ?: throw Util.j(
                        "issuedAt",
                        "issuedAt", reader,
                    )
                }
                2 -> {
                    expiresAt = dateTimeAdapter.b(reader) ?: throw Util.j(
                        "expiresAt",
                        "expiresAt", reader,
                    )
                }
            }
        }
        reader.e()

        // Any field still null here never appeared in the input; for example, a body with only
        // token and issuedAt throws for expiresAt before any object is built.
        return TokenRefreshResponse(
            token = token ?: throw Util.e("token", "token", reader),
            issuedAt = issuedAt ?: throw Util.e("issuedAt", "issuedAt", reader),
            expiresAt = expiresAt ?: throw Util.e("expiresAt", "expiresAt", reader),
        )
    }

    override fun e(writer: JsonWriter, value_: TokenRefreshResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Keys are always written as token, issuedAt, expiresAt, whatever order they were read in.
        writer.i("token")
        stringAdapter.e(writer, value_.token)
        writer.i("issuedAt")
        dateTimeAdapter.e(writer, value_.issuedAt)
        writer.i("expiresAt")
        dateTimeAdapter.e(writer, value_.expiresAt)
        writer.g()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter" + '(' + "TokenRefreshResponse" + ')'
    }
}
