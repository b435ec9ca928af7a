/*
 * Watches a value stored in a SavedStateHandle under the owner's tag, and on each change writes it
 * to a Parcel to measure its size. Above 50,000 bytes it resets and records a log event for that
 * key, then removes the entry from the handle. Changes are ignored while the key is absent.
 */
package app.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import logging.AppLogger

internal class OversizedStateGuard<State, Msg, Deps>(
    private val savedStateHandle: SavedStateHandle,
    private val owner: StateViewModel<State, Msg, Deps>,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val key = owner.tag
        if (!savedStateHandle.contains(key)) return

        // Null or non-Parcelable values throw here.
        val parcelable = value as Parcelable
        val parcel = Parcel.obtain()
        val size: Int
        try {
            parcel.writeParcelable(parcelable, 0)
            size = parcel.dataSize()
        } finally {
            parcel.recycle()
        }

        // Drop the saved value once its parcelled size exceeds the limit
        if (size > STANDARD_BINDER_LIMIT) {
            AppLogger.reset(name = key)
            AppLogger.record(
                OversizedStateEvent(key = key, sizeBytes = size)
            )
            savedStateHandle.remove<Any>(key)
        }
    }

    private companion object {
        const val STANDARD_BINDER_LIMIT = 50_000
    }
}
