/*
 * Describes a bottom sheet's appearance as either idle at one placement or moving between two
 * placements at a percent. Each state becomes an action that calls the matching AppearanceListener
 * method, so callers replay states on any listener without type checks.
 */
package app.sheet.state

import app.layout.measure.ItemPlacement
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior

sealed class SheetState {

    abstract fun createAction(): (SquireBottomSheetBehavior.AppearanceListener) -> Unit

    data class Idle(
        private val appearance: ItemPlacement,
        private val stillMoving: Boolean
    ) : SheetState() {

        /**
         * Built once per instance, so createAction returns the same lambda each time, and it is
         * outside data-class equality.
         */
        private val action: (SquireBottomSheetBehavior.AppearanceListener) -> Unit = {
            it.onIdle(appearance, stillMoving)
        }

        override fun createAction() = action
    }

    data class Moving(
        private val from: ItemPlacement,
        private val to: ItemPlacement,
        private val percent: Float
    ) : SheetState() {

        private val action: (SquireBottomSheetBehavior.AppearanceListener) -> Unit = {
            it.onMoving(from, to, percent)
        }

        override fun createAction() = action
    }

}
