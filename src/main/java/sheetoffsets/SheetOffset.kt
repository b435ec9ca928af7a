package sheetoffsets

import android.content.Context
import com.privovik.SquireHobokenHair.R

/** The space a sheet keeps above it when it is all the way up, in pixels. */
data class SheetOffset(val px: Int) {
    companion object {
        fun from(context: Context): SheetOffset =
            SheetOffset(context.resources.getDimensionPixelSize(R.dimen.grid_3_5))
    }
}
