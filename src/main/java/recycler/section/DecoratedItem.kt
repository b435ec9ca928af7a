package recycler.section

/** A list row with a single decoration. */
interface DecoratedItem {
    var decoration: SectionItem
}

/** The decoration of a row that draws none. */
object NoDecoration : SectionItem
