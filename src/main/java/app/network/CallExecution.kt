package app.network

import app.errors.Result2
import java.util.function.Predicate
import retrofit2.Call

/**
 * Runs a call made through ResultCallAdapterFactory on this thread; its outcome, failures
 * included, is the Result2 in the body.
 */
fun <T> executeCall(call: Call<Result2<T>>): Result2<T> = call.execute().body()!!

/**
 * As [executeCall]; HTTP errors that [expectedError] matches are logged as expected ones (see
 * NetworkCall.ERROR_HANDLERS).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Call<Result2<T>>.suspendResult(expectedError: Predicate<*>): Result2<T> {
    NetworkCall.ERROR_HANDLERS[expectedError.javaClass.name] = expectedError as Predicate<NetworkCall.StatusError>
    return executeCall(this)
}
