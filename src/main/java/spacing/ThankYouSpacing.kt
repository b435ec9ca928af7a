package spacing

import recycler.section.SectionItem

/** Gaps on the grid around a list row. */
enum class Grid : SectionItem { Small, Large, Bottom, MatchParent }

/** Margins around a list row. */
enum class Margin : SectionItem { Top, Row, Section, Indented, Compact, Wide }
