package recycler.section

/** A decoration drawn with a list row (a gap, a divider, a section background). */
interface SectionItem
