package spacing

import recycler.section.SectionItem

/** The space a list row keeps around it. */
sealed class SpacingSpecs(val dp: Int) : SectionItem {
    /** Above a section's first row. */
    object Header : SpacingSpecs(16)

    /** Around a block of text. */
    object BlockText : SpacingSpecs(8)
}

/** The space at an edge of a list row. */
sealed class EdgeSpecs(val dp: Int) : SectionItem {
    object Bottom : EdgeSpecs(8)
}
