package clock

import javax.inject.Inject

/** The wall-clock time, in milliseconds since the epoch. */
class CurrentTimeProvider @Inject constructor() {
    fun currentTime(): Long = System.currentTimeMillis()
}
