/*
 * Possible results: started, stopped, success, or an error carrying its cause.
 */
package app.verification.code

sealed class Outcome {
    data class Error(val t: Throwable) : Outcome()
    object Success : Outcome()
    object Started : Outcome()
    object Stopped : Outcome()
}
