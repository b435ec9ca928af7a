package app.selection

abstract class ListSelector<T> {

    /** Returns one result per item of the given list; items whose result is -1 are passed to [confirm] */
    abstract suspend fun pick(list: List<T>): List<Long>

    /** Confirm the selected items */
    abstract suspend fun confirm(list: ArrayList<T>)

    /** Execute the selector process */
    suspend open fun execute(list: ArrayList<T>) {
        // Runs pick, then confirms only the items marked -1; confirm is never called with an empty
        // list.
        list.selectIndices(this)
    }

    companion object {
        /** Select the items of the list whose picked result is -1 */
        suspend fun <T>  List<T>.selectIndices(selector: ListSelector<T>) {
            // One result per item, -1 marks the items to select
            val pickedIndices = selector.pick(this)

            // Map selected items
            val selectedItems = ArrayList<T>()
            // Results match items by position, so pick must return at most one result per item.
            pickedIndices.forEachIndexed { index, result ->
                if (result == -1L) {
                    selectedItems.add(this[index])
                }
            }

            // Early return if no items were picked
            if (selectedItems.isEmpty()) return

            // Confirm selection
            selector.confirm(selectedItems)
        }
    }
}
