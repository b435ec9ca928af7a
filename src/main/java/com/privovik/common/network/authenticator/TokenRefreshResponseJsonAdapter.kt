package com.privovik.common.network.authenticator

import java.time.ZonedDateTime

import ow.o_2
import ow.r_2
import ow.v_2
import ow.z_2

import qw.b_2

internal class TokenRefreshResponseJsonAdapter(moshi: z_2) : o_2<TokenRefreshResponse>() {
    /**
     * The indices follow this order: 0 token, 1 issuedAt, 2 expiresAt. The branches below depend
     * on it.
     */
    private val options: r_2.a_2 = r_2.a_2.a("token", "issuedAt", "expiresAt")

    private val stringAdapter: o_2<String> = moshi.b(
        String::class.java, emptySet(), "token",
    )

    /**
     * This one adapter reads and writes both issuedAt and expiresAt.
     */
    private val dateTimeAdapter: o_2<ZonedDateTime> =
        moshi.b(
            ZonedDateTime::class.java, emptySet(),
            "issuedAt",
        )

    override fun b(reader: r_2): TokenRefreshResponse {
        var token: String? = null
        var issuedAt: ZonedDateTime? = null
        var expiresAt: ZonedDateTime? = null

        reader.b()
        while (reader.g()) {
            // Names outside the options give -1 and are passed over rather than failing the parse.
            when (reader.y(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }
                0 -> {
                    // An explicit JSON null fails here immediately. If a key repeats, the last
                    // value wins.
                    token = stringAdapter.b(reader) ?: throw b_2.j(
                        "token",
                        "token", reader,
                    )
                }
                1 -> {
                    issuedAt = dateTimeAdapter.b(reader) ?: throw b_2.j(
                        "issuedAt",
                        "issuedAt", reader,
                    )
                }
                2 -> {
                    expiresAt = dateTimeAdapter.b(reader) ?: throw b_2.j(
                        "expiresAt",
                        "expiresAt", reader,
                    )
                }
            }
        }
        reader.e()

        // Fields never seen in the object fail only here, after the whole object has been read.
        return TokenRefreshResponse(
            token = token ?: throw b_2.e("token", "token", reader),
            issuedAt = issuedAt ?: throw b_2.e("issuedAt", "issuedAt", reader),
            expiresAt = expiresAt ?: throw b_2.e("expiresAt", "expiresAt", reader),
        )
    }

    override fun e(writer: v_2, value_: TokenRefreshResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output field order is fixed: token, issuedAt, expiresAt.
        writer.b()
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
