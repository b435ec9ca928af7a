package listitem

/** A list row that may be swiped away (to delete what it shows). */
interface SwipeableItem {
    val isSwipeEnabled: Boolean
}
