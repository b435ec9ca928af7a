package app.mvu

/**
 * A message that knows when it was made; one made less than 300 ms after the pending one counts as
 * its duplicate. (Kotlin form of TimedEvent.java, so Kotlin messages can declare createdAt.)
 */
interface TimedEvent : Event2 {
    val createdAt: Long

    override fun isDuplicateOf(other: Event2): Boolean =
        other is TimedEvent && createdAt - other.createdAt < 300
}
