package spacing

import com.privovik.SquireHobokenHair.R
import recycler.spacing.SpacingDecorationItem

/** A gap at the right of a list row, sized by a dimension resource. */
class RightGap private constructor(@JvmField val sizeRes: Int) : SpacingDecorationItem() {
    companion object {
        /** Between the two cells of a grid row (the left cell's half). */
        @JvmField val instance = RightGap(R.dimen.grid_1)

        /** At the grid's right edge. */
        @JvmField val spacedInstance = RightGap(R.dimen.grid_2)
    }
}

/** The gap below every row of a grid. */
class Spacings private constructor(@JvmField val sizeRes: Int) : SpacingDecorationItem() {
    companion object {
        @JvmField val items = Spacings(R.dimen.grid_2)
    }
}
