package recycler.spacing

import recycler.section.NoDecoration
import recycler.section.SectionItem

/** The section state a grid row starts with: no decoration. */
object SectionDefaults {
    @JvmField
    val emptySection: SectionItem = NoDecoration
}
