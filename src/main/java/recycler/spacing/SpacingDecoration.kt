package recycler.spacing

import recycler.section.NoDecoration
import recycler.section.SectionItem

/** The gaps of list rows. */
object SpacingDecoration {
    /** A row's decoration when it has no gap of its own. */
    @JvmField
    val defaultInstance: SectionItem = NoDecoration

    /** The same no-gap decoration, as the choose-time rows name it. */
    @JvmField
    val NO_SPACING: SectionItem = NoDecoration
}
