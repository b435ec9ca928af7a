package recycler.section

/** A list row whose decoration is its section state; the decorations drawn are those items. */
interface SectionHolder {
    var state: SectionItem
    val sectionItems: List<SectionItem>
}

/** The section state a row starts with. */
object SectionDefaults {
    @JvmField
    val DEFAULT: SectionItem = NoDecoration
}
