package app.auth

/**
 * Told when the server refuses the session (a 401 that a token refresh can't mend), so the app
 * signs the user out.
 */
interface AuthUnauthorized {
    fun onUnauthorized()
}
