/*
 * Corner treatments a sheet placement can request; both rounded variants take their radius from a
 * dimension resource.
 */
package app.bottomsheet

import com.privovik.SquireHobokenHair.R

sealed class CornerStyle {
    data class AlwaysRounded(val sizeResId: Int = R.dimen.bottom_sheet_corners) : CornerStyle()
    data class AutoRounded(val sizeResId: Int = R.dimen.bottom_sheet_corners) : CornerStyle()
    object Square : CornerStyle()
    object None : CornerStyle()
}
