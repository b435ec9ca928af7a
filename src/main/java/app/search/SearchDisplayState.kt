/*
 * Search states: idle, dismissed, or showing results for a query.
 */
package app.search

sealed class SearchDisplayState {
    object SearchIdle : SearchDisplayState()
    object SearchDismissed : SearchDisplayState()
    data class SearchResultsDisplayed(val query: String) : SearchDisplayState()
}
