package com.privovik.squire.data.network.error

import java.util.regex.Pattern
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.Response
import retrofit2.Retrofit

class RetrofitException(message: String,
                        requestUrl: String?,
                        val response: Response<*>?,
                        val kind: Kind,
                        exception: Throwable?,
                        val retrofit: Retrofit?
): RuntimeException(message, exception) {
    enum class Kind { NETWORK, HTTP, UNEXPECTED }

    fun extractMessage(): String {
        val responseString = response?.errorBody()?.copyBody()?.string() ?: ""
        // Takes the first "message" string value, ending at the next quote: {"message":"Slot
        // taken"} gives "Slot taken". No body or no match gives "".
        val pattern = Pattern.compile("\"message\":\"(.*?)\"")
        val matcher = pattern.matcher(responseString)

        return if (matcher.find()) {
            matcher.group(1) ?: ""
        } else {
            ""
        }
    }


    companion object {
        /**
         * The message joins the URL and the cause's message, or "no message" when the cause has
         * none.
         */
        fun create(requestUrl: String, exception: Throwable): RetrofitException =
            RetrofitException(
                "$requestUrl; ${exception.message ?: "no message"}",
                requestUrl,
                null,
                Kind.UNEXPECTED,
                exception,
                null
            )

        // Reads from a clone of the buffered source so the original body stays readable
        fun ResponseBody.copyBody(): ResponseBody {
            val clonedEntity = source().buffer.clone()
            // Keeps the original content type and length.
            return clonedEntity.asResponseBody(contentType(), contentLength())
        }
    }
}

/** The server's message of a refused request, else the error's own, else [unexpected] (the appointment's tip and promo code sheets show it). */
fun Throwable.serverMessage(unexpected: String): String =
    (this as? RetrofitException)?.extractMessage()?.ifEmpty { null } ?: message ?: unexpected
