package divider

import recycler.section.SectionItem

/** A divider line drawn with a list row. */
enum class DividerLine : SectionItem { Default }
