/*
 * Wraps a Retrofit Call so that a body, an HTTP error or a caught exception all reach the caller
 * as a successful Retrofit Response carrying a Result2 Success or Failure. Synchronous execute and
 * asynchronous enqueue (through CallbackAdapter) both go through fromResponse and fromThrowable,
 * so both paths map and log errors the same way. Error bodies are decoded from JSON, and each HTTP
 * error's log level depends on its status code and on the shared ERROR_HANDLERS predicates.
 */
package app.network

import app.errors.Result2
import app.errors.Result2.Failure
import app.errors.Result2.Success
import com.privovik.common.network.SquireException
import com.privovik.common.network.SquireException.HttpException
import com.privovik.common.trymonad.adapter.ApiCallHttp500Exception
import com.privovik.common.trymonad.adapter.KeyedErrorMessage
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Predicate

class NetworkCall<T>(
    proxy: Call<T>
) : CallDelegate<T, Result2<T>>(proxy) {

    override fun timeout(): Timeout = proxy.timeout()

    override fun doExecute(): Response<Result2<T>> = try {
        // An exception from execute, or from reading the error body inside fromResponse, lands in
        // the catch and becomes a Failure; Throwables that are not Exceptions still propagate.
        proxy.fromResponse(proxy.execute())
    } catch (e: Exception) {
        proxy.fromThrowable(e)
    }

    override fun doEnqueue(callback: Callback<Result2<T>>) {
        proxy.enqueue(CallbackAdapter(this, callback))
    }

    override fun createClone(): NetworkCall<T> {
        // A Retrofit call runs only once, so the clone wraps a fresh underlying call instead of
        // sharing proxy.
        val useProxyClone = proxy.clone()
        return NetworkCall(useProxyClone)
    }

    /**
     * Hands the caller the wrapping NetworkCall rather than the raw call, and reports failures
     * through onResponse as a Failure, so the caller's onFailure is never invoked from here.
     */
    private class CallbackAdapter<T>(
        private val proxy: NetworkCall<T>,
        private val callback: Callback<Result2<T>>
    ) : Callback<T> {
        override fun onResponse(
            call: Call<T>,
            response: Response<T>
        ) {
            callback.onResponse(
                proxy,
                call.fromResponse(response)
            )
        }

        override fun onFailure(
            call: Call<T>,
            error: Throwable
        ) {
            callback.onResponse(
                proxy,
                call.fromThrowable(error)
            )
        }
    }

    /**
     * The status code and decoded error body passed to each ERROR_HANDLERS predicate.
     */
    class StatusError(
        @JvmField val code: Int,
        @JvmField val message: HttpException.ErrorBody,
    )

    companion object {

        // A non-5xx HTTP error matching any of these predicates is reported through n instead of d.
        val ERROR_HANDLERS = ConcurrentHashMap<String, Predicate<StatusError>>()

        /**
         * Only IOExceptions are classified further; anything else becomes an UnexpectedException.
         */
        private fun <T> Call<T>.fromThrowable(e: Throwable): Response<Result2<T>> = when (e) {
            is IOException -> {
                val httpMethod = this.request().method
                val url = this.request().url.toString()

                val ioException = when {
                    // Checked before the host and connect cases, so a cancelled or interrupted
                    // call is always reported as cancelled; cancelled GETs log as warnings, other
                    // methods as errors.
                    isCanceled || e is InterruptedIOException -> {
                        ApiCallWasCancelledException(httpMethod, url, e).also { exception ->
                            if (httpMethod.equals("get", true)) {
                                timber.log.Timber.Forest.w(
                                    exception,
                                    "Network call error",
                                )
                            } else {
                                timber.log.Timber.Forest.e(
                                    exception,
                                    "Network call error",
                                )
                            }
                        }
                    }

                    e is UnknownHostException -> ApiCallDnsUnresolvedException(httpMethod, url, e).also {
                        timber.log.Timber.Forest.w(it, "Network call error")
                    }

                    e is ConnectException -> ApiCallTimeoutException(httpMethod, url, e).also {
                        timber.log.Timber.Forest.e(it, "Network call error")
                    }

                    else -> ApiCallIOException(httpMethod, url, e).also {
                        timber.log.Timber.Forest.e(it, "Network call error")
                    }
                }

                val networkException = SquireException.NetworkException(ioException, "$httpMethod to $url")
                Failure(networkException)
            }

            else -> {
                val unknownException = SquireException.UnexpectedException(e).also {
                    timber.log.Timber.Forest.e(it, "Unexpected network call error")
                }
                Failure(unknownException)
            }
        }.let {
            Response.success(it)
        }

        private fun <T> Call<T>.fromResponse(
            response: Response<T>
        ): Response<Result2<T>> {
            val result: Result2<T> = if (response.isSuccessful) {
                Success(response.body() as T)
            } else {
                val rawErrorBody = response.errorBody()!!.string()

                // Example: a JSON body with code E1 and a message string holding
                // [{"key":"email","message":"bad"}] gives MapErrorBody("E1", {email=bad}). A plain
                // message string gives MessageErrorBody, an empty code becomes null, and non-JSON
                // text or a missing message gives EmptyErrorBody.
                val errorBody = try {
                    org.json.JSONObject(rawErrorBody).let { json ->
                        val code = json.optString("code").ifEmpty { null }
                        val messagesBody = json.getString("message")
                        try {
                            val map = messagesBody.parseErrorMessages()
                            HttpException.ErrorBody.MapErrorBody(code, map)
                        } catch (e: Throwable) {
                            HttpException.ErrorBody.MessageErrorBody(code, messagesBody)
                        }
                    }
                } catch (e: Throwable) {
                    HttpException.ErrorBody.EmptyErrorBody
                }

                HttpException(
                    url = this.request().url.toString(),
                    httpCode = response.code(),
                    errorBody = errorBody,
                    errorBodyString = rawErrorBody,
                ).also {
                    // 5xx codes are logged as errors before any handler is consulted; other codes
                    // log at info if a registered predicate accepts them, otherwise at debug.
                    when {
                        it.httpCode >= 500 -> {
                            timber.log.Timber.Forest.e(
                                ApiCallHttp500Exception(
                                    it.httpCode,
                                    it.url,
                                    it,
                                ),
                            )
                        }

                        ERROR_HANDLERS.values.any { handler -> handler.test(StatusError(it.httpCode, it.errorBody)) } -> {
                            timber.log.Timber.Forest.i(it)
                        }

                        else -> {
                            timber.log.Timber.Forest.d(it)
                        }
                    }
                }.let {
                    Failure(it)
                }
            }
            return Response.success(result)
        }

        private fun String.parseErrorMessages(): Map<String, String?> {
            // Null keys become unknown_key plus the list index, and toMap keeps the last value for
            // a repeated key; for example, keys [null, a, a] give unknown_key_0 and a, holding the
            // third message.
            val mappedMessages = ((MoshiHolder.errorListAdapter.value as com.squareup.moshi.JsonAdapter<*>).fromJson(this) as List<KeyedErrorMessage>)
                .mapIndexed { index, message -> (message.key ?: "unknown_key_$index") to message.message }

            return mappedMessages.toMap()
        }
    }
}
