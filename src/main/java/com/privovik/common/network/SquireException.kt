/*
 * Defines a closed set of runtime exceptions: a wrapped unexpected error, a wrapped IOException,
 * and an HTTP error that carries a parsed error body together with its raw text.
 */
package com.privovik.common.network

import java.io.IOException
import java.io.Serializable

/**
 * The message defaults to the cause's message, so a wrapper reads like its cause; with no cause
 * and no message it is null.
 */
sealed class SquireException(
    cause: Throwable? = null,
    message: String? = cause?.message,
) : RuntimeException(message, cause) {

    class UnexpectedException(cause: Throwable, message: String? = cause.message) :
        SquireException(cause, message)

    class NetworkException(cause: IOException, message: String? = cause.message) :
        SquireException(cause, message)

    /**
     * Has no cause; its message reads, for example, "code: 404, url: " followed by the URL.
     */
    @Suppress("LongParameterList")
    class HttpException(
        @JvmField val url: String,
        @JvmField val httpCode: Int,
        val errorBody: ErrorBody,
        val errorBodyString: String,
    ) : SquireException(null, "code: $httpCode, url: $url") {

        val errorMessage: ErrorBody
            get() = errorBody

        /**
         * An error body is one of three shapes: none, a single message with an optional code, or a
         * map of messages.
         */
        sealed class ErrorBody : Serializable {
            object EmptyErrorBody : ErrorBody()
            class MessageErrorBody(val code: String?, val message: String) :
                ErrorBody()

            class MapErrorBody(
                pageTitle: String?,
                val messages: Map<String, String?>,
            ) : ErrorBody()
        }
    }
}
