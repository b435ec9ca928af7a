/*
 * Holds the channels that carry activity results: an Rx PublishRelay and a coroutine
 * MutableSharedFlow. Each has a second accessor returning the very same object. publish hands the
 * raw result and this provider to ActivityResultEmitter, which does the emitting.
 */
package com.privovik.squire.android.main

import android.content.Intent
import app.errors3.ActivityResultEmitter
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.coroutines.flow.MutableSharedFlow
import results.ActivityResultEvent
import streams.ReadOnlyEvents
import javax.inject.Inject

class ActivityResultProvider @Inject constructor() {
    val resultSubject = PublishRelay.create<ActivityResultEvent.Consumable>()

    /**
     * Created with default arguments, so there is no replay and no buffer. Values emitted while
     * nobody collects are lost.
     */
    val mutableResults = MutableSharedFlow<ActivityResultEvent.Consumable>()

    val resultFlow = ReadOnlyEvents(resultSubject)

    val results: MutableSharedFlow<ActivityResultEvent.Consumable> = mutableResults

    /**
     * resultRelay and resultSubject are one instance; resultChannel, results and mutableResults
     * are likewise one flow.
     */
    val resultRelay: PublishRelay<ActivityResultEvent.Consumable> get() = resultSubject

    val resultChannel: MutableSharedFlow<ActivityResultEvent.Consumable> get() = mutableResults

    suspend fun publish(requestCode: Int, resultCode: Int, data: Intent?) =
        ActivityResultEmitter(this, requestCode, resultCode, data).emit()
}
