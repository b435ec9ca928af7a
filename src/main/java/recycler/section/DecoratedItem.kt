package recycler.section

/** A list row with a single decoration. */
interface DecoratedItem {
    var decoration: SectionItem

    /** The decorations drawn with this row: its own. */
    val sections: List<SectionItem> get() = listOf(decoration)

    /** Adds this row's decorations to the list. */
    fun addDecorationsTo(newDecorationsBelow: ArrayList<SectionItem>) {
        newDecorationsBelow.addAll(sections)
    }
}

/** The decoration of a row that draws none. */
object NoDecoration : SectionItem
