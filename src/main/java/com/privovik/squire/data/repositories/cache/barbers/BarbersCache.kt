package com.privovik.squire.data.repositories.cache.barbers

import javax.inject.Inject

/**
 * The legacy barbers cache that BarberRepository is built with; nothing reads it.
 */
class BarbersCache @Inject constructor()
