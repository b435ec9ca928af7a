package token

import com.squareup.moshi.Json

/**
 * What a payment token stands for; anything else reads as UNKNOWN.
 */
enum class TokenType {
    @Json(name = "card")
    CARD,
    UNKNOWN
}
