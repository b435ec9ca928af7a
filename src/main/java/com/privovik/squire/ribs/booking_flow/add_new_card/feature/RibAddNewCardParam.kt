package com.privovik.squire.ribs.booking_flow.add_new_card.feature

import javax.inject.Qualifier

/** Names the add-card build params bound for the add-card feature. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RibAddNewCardParam
