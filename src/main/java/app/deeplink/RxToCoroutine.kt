package app.deeplink

import app.errors.Result2
import dx.EffectUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Returns the first value as a success, or any thrown error as a failure. */
internal suspend fun <T : Any> EffectUtils<T>.firstAsCoroutine(): Result2<T> = try {
    // Only the first value is awaited. An empty source also becomes a failure, because first
    // throws NoSuchElementException.
    Result2.Success(androidx.compose.ui.platform.x2_2.a(this).first())
} catch (throwable: Throwable) {
    Result2.Failure(throwable)
}

/** Wraps every value in a success and turns an upstream error into a final failure. */
internal fun <T : Any> EffectUtils<T>.asCoroutineFlow(): Flow<Result2<T>> =
    androidx.compose.ui.platform.x2_2.a(this)
        .map<T, Result2<T>> { Result2.Success(it) }
        .catch { emit(Result2.Failure(it)) }
