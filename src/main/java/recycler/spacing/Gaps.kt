package recycler.spacing

import com.privovik.SquireHobokenHair.R

/** A gap at the left of a list row, sized by a dimension resource. */
open class LeftGap(@JvmField val sizeRes: Int) : SpacingDecorationItem() {
    /** Left of the pinned selected service. */
    object MainService : LeftGap(R.dimen.grid_2)

    companion object {
        /** Between the two cells of a grid row (the right cell's half). */
        @JvmField val instance = LeftGap(R.dimen.grid_1)

        /** At the grid's left edge. */
        @JvmField val spacedInstance = LeftGap(R.dimen.grid_2)
    }
}

/** A gap above a list row. */
open class TopGap(@JvmField val sizeRes: Int) : SpacingDecorationItem() {
    object MainService : TopGap(R.dimen.grid_2)
    object CategoryFilter : TopGap(R.dimen.grid_2)
}

/** A gap below a list row. */
open class BottomGap(@JvmField val sizeRes: Int) : SpacingDecorationItem() {
    object CategoryFilter : BottomGap(R.dimen.grid_1)
}

/** A gap of the given dimension resource around a list row. */
data class DimenGap(@JvmField val sizeRes: Int) : SpacingDecorationItem()
