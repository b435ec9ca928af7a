package recycler.section

/** A list row that carries the decorations drawn around it. */
interface Section {
    var decorations: List<SectionItem>
}
