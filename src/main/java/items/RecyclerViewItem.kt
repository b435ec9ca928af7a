package items

/** The thank-you screen's clickable rows, by the id each row's list item carries. */
enum class RecyclerViewItem {
    ADD_TO_CALENDAR,
    GET_DIRECTIONS,
}
