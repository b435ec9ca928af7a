package recycler.spacing

import recycler.section.SectionItem

/** A gap below a list row. */
sealed class SpacingBottom : SectionItem {
    object Default : SpacingBottom()
}
