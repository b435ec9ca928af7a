package app.rx

import app.errors.Result2
import io.reactivex.Single
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

/** Waits for the single's value; its error becomes a Failure (a cancellation is passed on). */
suspend fun <T : Any> Single<T>.awaitResult(): Result2<T> =
    try {
        Result2.Success(await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result2.Failure(e)
    }
