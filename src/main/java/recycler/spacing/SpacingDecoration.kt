package recycler.spacing

import androidx.annotation.DimenRes
import recycler.section.NoDecoration
import recycler.section.SectionItem

/** The gap below a list row, given as a dimension resource. */
data class SpacingDecoration(@DimenRes @JvmField val size: Int) : SectionItem {

    companion object {
        /** A row's decoration when it has no gap of its own. */
        @JvmField
        val defaultInstance: SectionItem = NoDecoration

        /** The same no-gap decoration, as the choose-time rows name it. */
        @JvmField
        val NO_SPACING: SectionItem = NoDecoration

        /** The gap between rows of items. */
        @JvmField
        val itemSpacing: SectionItem = SpacingDecoration(com.privovik.SquireHobokenHair.R.dimen.grid_1)

        /** The gap below a title row. */
        @JvmField
        val titleSpacing: SectionItem = SpacingDecoration(com.privovik.SquireHobokenHair.R.dimen.grid_2)
    }
}
