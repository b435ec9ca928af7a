package app.deeplink

import app.errors.Result2
import io.reactivex.Observable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/** Returns the first value as a success, or any thrown error as a failure. */
internal suspend fun <T : Any> Observable<T>.firstAsCoroutine(): Result2<T> = try {
    // Only the first value is awaited. An empty source also becomes a failure, because first
    // throws NoSuchElementException.
    Result2.Success(this.asFlow().first())
} catch (cancellation: CancellationException) {
    throw cancellation
} catch (throwable: Throwable) {
    Result2.Failure(throwable)
}

/** Wraps every value in a success and turns an upstream error into a final failure. */
internal fun <T : Any> Observable<T>.asCoroutineFlow(): Flow<Result2<T>> =
    this.asFlow()
        .map<T, Result2<T>> { Result2.Success(it) }
        .catch { emit(Result2.Failure(it)) }
