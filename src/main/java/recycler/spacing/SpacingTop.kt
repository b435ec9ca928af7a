package recycler.spacing

import recycler.section.SectionItem

/** A gap above a list row. */
sealed class SpacingTop : SectionItem {
    object Default : SpacingTop()
}
