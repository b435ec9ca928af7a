package com.privovik.squire.android.main

import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.coroutines.flow.MutableSharedFlow
import results.ActivityResultEvent
import streams.ReadOnlyEvents
import javax.inject.Inject

class ActivityResultProvider @Inject constructor() {
    /**
     * resultSubject and mutableResults are two separate streams. resultFlow is a read-only view of
     * resultSubject, and results is the same object as mutableResults.
     */
    val resultSubject = PublishRelay.create<ActivityResultEvent.Consumable>()

    val mutableResults = MutableSharedFlow<ActivityResultEvent.Consumable>()

    val resultFlow = ReadOnlyEvents(resultSubject)

    val results: MutableSharedFlow<ActivityResultEvent.Consumable> = mutableResults
}
