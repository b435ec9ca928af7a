/*
 * Immutable list row with display text, a selection flag and an optional typed payload.
 */
package app.recurring.selection

data class SimpleTextItem<T>(
    val text: String,
    val selected: Boolean = false,
    val payload: T?
)
