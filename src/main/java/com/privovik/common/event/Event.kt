package com.privovik.common.event

import android.os.Parcel
import android.os.Parcelable

/**
 * A one-shot value kept in a screen's state: the first reader gets the content, later readers null.
 */
class Event<out T>(private val content: T) : Parcelable {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    fun consume(): T? = getContentIfNotHandled()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A view (a parent to move the map into) lives no longer than its screen: it is not kept, and comes back handled.
        val kept = content !is android.view.View
        parcel.writeValue(if (kept) content else null)
        parcel.writeInt(if (handled || !kept) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Event<Any?>> {
        override fun createFromParcel(parcel: Parcel): Event<Any?> =
            Event(parcel.readValue(Event::class.java.classLoader)).also { it.handled = parcel.readInt() == 1 }

        override fun newArray(size: Int): Array<Event<Any?>?> = arrayOfNulls(size)
    }
}
