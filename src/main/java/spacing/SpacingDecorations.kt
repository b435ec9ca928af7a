package spacing

import recycler.section.SectionItem

/** The standard gap around a list row. */
object SpacingDecorations {
    val standard: SectionItem = object : SectionItem {}

    /** The gap at a row's end. */
    val rightGap: SectionItem = object : SectionItem {}
}

/** The gap around the card input row. */
object CardInputSpacing {
    val standard: SectionItem = object : SectionItem {}
}
