package recycler.section

/** A list row that holds its own decoration and lists the decorations drawn around it. */
interface SectionContainer {
    fun setDecoration(sectionItem: SectionItem)

    val sections: List<SectionItem>

    /** Adds this row's decorations to the list. */
    fun collectSections(list: ArrayList<SectionItem>) {
        list.addAll(sections)
    }
}
