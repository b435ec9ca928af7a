/*
 * Logs each OkHttp exchange as one multi-line message, built only after the response returns, so
 * request and response lines stay together. The request body is printed unless it is metered,
 * encoded, duplex, one-shot or binary. The response body is peeked in full, gunzipped into a copy
 * when gzip-encoded, and printed if it looks like text. Codes above 400 go to httpErrorsLogger, as
 * do exceptions from the chain. All other responses, including 400 itself, go to mainLogger.
 */
package app.http

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.internal.platform.Platform
import okio.Buffer
import okio.GzipSource
import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

class LoggingInterceptor(
    var mainLogger: Logger2 = Logger2.DEFAULT,
    var httpErrorsLogger: Logger2 = Logger2.DEFAULT
) : Interceptor {

    /**
     * A logger is any sink for a finished message; DEFAULT forwards to OkHttp's platform logger.
     */
    interface Logger2 {
        fun log(message: String)

        companion object {
            @JvmField
            val DEFAULT: Logger2 = object : Logger2 {
                override fun log(message: String) {
                    Platform.get().log(message)
                }
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.nanoTime()

        // A failed call logs only the exception to the error logger and rethrows it, so no request
        // summary is written.
        val response: Response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            httpErrorsLogger.log("<-- HTTP FAILED: $e")
            throw e
        }

        val builder = StringBuilder()

        val requestBody = request.body
        // connection() is null when this runs as an application interceptor, and the protocol
        // suffix is then left out.
        val connection = chain.connection()
        val protocol = if (connection != null) {
            val connectionProtocol = connection.protocol()
            " $connectionProtocol"
        } else {
            ""
        }

        builder.append("--> ${request.method} ${request.url}$protocol").append('\n')

        // Only the presence of Authorization is shown, never its value; no other headers are
        // logged.
        if (request.headers["Authorization"] != null) {
            builder.append("Authorization:  ██").append('\n')
        }

        // Requests tagged as metered uploads never have their body logged.
        val meteredTag = request.tag(MeteredRequestTag::class.java)

        // Checks run in order and the first match wins, e.g. a metered request with a null body
        // reports the metered reason.
        if (meteredTag != null) {
            builder.append("--> END ${request.method} (upload metered body omitted)").append('\n')
        } else if (requestBody == null) {
            builder.append("--> END ${request.method}").append('\n')
        } else if (hasEncodedBody(request.headers)) {
            builder.append("--> END ${request.method} (encoded body omitted)").append('\n')
        } else if (requestBody.isDuplex()) {
            builder.append("--> END ${request.method} (duplex request body omitted)").append('\n')
        } else if (requestBody.isOneShot()) {
            builder.append("--> END ${request.method} (one-shot body omitted)").append('\n')
        } else {
            val requestBuffer = Buffer()
            // The body is written into a side buffer; this is why duplex and one-shot bodies are
            // skipped above, since they cannot be written twice.
            requestBody.writeTo(requestBuffer)
            var charset = StandardCharsets.UTF_8

            val contentType = requestBody.contentType()
            if (contentType != null) {
                // A Content-Type like "text/plain; charset=ISO-8859-1" picks that charset; a
                // missing or unknown charset falls back to UTF-8.
                charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            }

            if (isPlainText(requestBuffer)) {
                val bodyString = requestBuffer.readString(requestBuffer.size, charset)
                if (!bodyString.isBlank()) {
                    builder.append(bodyString).append('\n')
                }
                // contentLength() prints -1 when the body's length is unknown.
                builder.append("--> END ${request.method} (${requestBody.contentLength()}-byte body)").append('\n')
            } else {
                builder.append("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)").append('\n')
            }
        }

        // The start time is taken before proceed, so the duration also covers formatting the
        // request body.
        val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
        val responseBody = response.body!!
        // Read before the body is touched; an unknown length is -1, so only a declared length of 0
        // skips printing at 197.
        val contentLength = responseBody.contentLength()
        
        // An empty reason phrase adds nothing; otherwise it is prefixed with a space, e.g. "<--
        // 200 OK".
        val message = response.message.let { if (it.isEmpty()) "" else " $it" }
        builder.append("<-- ${response.code}$message ${response.request.url} (${duration}ms)").append('\n')

        // promisesBody() is false for cases such as HEAD requests or 204 and 304 responses.
        if (!response.promisesBody()) {
            builder.append("<-- END HTTP").append('\n')
        } else if (hasEncodedBody(response.headers)) {
            builder.append("<-- END HTTP (encoded body omitted)").append('\n')
        } else {
            val source = responseBody.source()
            // Loading the whole body into the source's buffer without consuming it leaves the
            // bytes readable by the caller.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            var gzipSize: Long? = null

            if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
                gzipSize = buffer.size
                // Decompressing a clone keeps the gzipped bytes in the source for the caller.
                // buffer then points at the inflated copy, and gzipSize keeps the compressed size.
                GzipSource(buffer.clone()).use { gzipSource ->
                    buffer = Buffer()
                    buffer.writeAll(gzipSource)
                }
            }

            val contentType = responseBody.contentType()
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

            // This early exit picks the logger by the same code rule as 208.
            if (!isPlainText(buffer)) {
                builder.append("<-- END HTTP (binary ${buffer.size}-byte body omitted)").append('\n')
                val logger = if (response.code > 400) httpErrorsLogger else mainLogger
                logger.log(builder.toString())
                return response
            }

            if (contentLength != 0L) {
                // Cloning first means reading the string does not drain the source buffer, which
                // in the non-gzip case is the caller's body.
                builder.append(buffer.clone().readString(buffer.size, charset)).append('\n')
            }

            if (gzipSize != null) {
                builder.append("<-- END HTTP (${buffer.size}-byte, $gzipSize-gzipped-byte body)").append('\n')
            } else {
                builder.append("<-- END HTTP (${buffer.size}-byte body)").append('\n')
            }
        }

        val logger = if (response.code > 400) httpErrorsLogger else mainLogger
        logger.log(builder.toString())

        return response
    }

    companion object {
        /**
         * This is true for any Content-Encoding other than identity or gzip, e.g. "br"; with no
         * header it is false.
         */
        fun hasEncodedBody(headers: Headers): Boolean {
            val contentEncoding = headers["Content-Encoding"] ?: return false
            return !contentEncoding.equals("identity", ignoreCase = true) && !contentEncoding.equals("gzip", ignoreCase = true)
        }

        // Inspects up to 16 code points of the first 64 bytes to guess whether the body is text.
        fun isPlainText(buffer: Buffer): Boolean {
            return try {
                val copyBuffer = Buffer()
                // At most 64 bytes are sampled, e.g. a 10-byte body copies all 10, and an empty
                // buffer is treated as text.
                val byteCount = if (buffer.size > 64L) 64L else buffer.size
                buffer.copyTo(copyBuffer, 0L, byteCount)
                for (i in 0 until 16) {
                    if (copyBuffer.exhausted()) break
                    val codePoint = copyBuffer.readUtf8CodePoint()
                    // NUL or other control characters mark the body as binary, while tab, newline
                    // and carriage return pass as whitespace.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false
            }
        }
    }
}
