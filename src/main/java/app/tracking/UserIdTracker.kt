package app.tracking

/**
 * Keeps the signed-in user's id in one outside service.
 */
interface UserIdTracker {
    fun setUserId(userId: String)
    fun clearUserId()
}
