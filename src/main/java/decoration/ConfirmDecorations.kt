package decoration

import recycler.section.SectionItem

/** The background drawn behind a row of the confirmation list: the shop's, a section's, a card's. */
enum class BackgroundDecoration : SectionItem { SHOP, SECTION, CARD }

/** The gap around a row of the confirmation list: a section's start, a row's, the total's, the button's. */
enum class SpacingDecoration : SectionItem { SECTION_START, ROW, TOTAL, BUTTON }
