package sections

import recycler.section.SectionItem

/** A list row whose decoration is its section's selection state; the decorations drawn are [sections]. */
interface SectionHolder {
    fun setSelectionState(sectionItem: SectionItem)

    val sections: List<SectionItem>

    /** Adds this row's decorations to the list. */
    fun collectSections(list: ArrayList<SectionItem>)

    object Defaults {
        @JvmStatic
        fun collectSections(holder: SectionHolder, list: ArrayList<SectionItem>) {
            list.addAll(holder.sections)
        }
    }
}
