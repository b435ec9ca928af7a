package com.privovik.squire.data.storage

import androidx.room.RoomDatabase
import app.collect.ItemCollector
import app.collect.ListMerger
import app.services3.ServiceRepository
import payment.storage.PaymentCardDao

/**
 * The app's Room database ("SquireDb"): barbers with their photos, services and payment cards.
 * Room builds SquireDatabase_Impl in its place.
 */
abstract class SquireDatabase : RoomDatabase() {
    abstract fun itemCollector(): ItemCollector

    abstract fun dao(): ListMerger

    abstract fun paymentCardDao(): PaymentCardDao

    abstract fun serviceRepository(): ServiceRepository
}
