package ui.decorations

import androidx.annotation.DimenRes
import com.privovik.SquireHobokenHair.R
import recycler.section.SectionItem

/** A gap of the dimension resource below a list row. */
data class DimenDecoration(@DimenRes val sizeRes: Int) : SectionItem {
    companion object {
        @JvmField
        val DEFAULT = DimenDecoration(R.dimen.grid_1_5)
    }
}

/** An inset of the dimension resource around a list row. */
data class InsetDecoration(@DimenRes val sizeRes: Int) : SectionItem {
    companion object {
        @JvmField
        val DEFAULT = InsetDecoration(R.dimen.grid_2)
    }
}
