package dividers

import recycler.section.SectionItem

/** A divider line drawn with a list row. */
sealed class DividerSpecs(val dp: Int) : SectionItem {
    object Default : DividerSpecs(1)
}
