/*
 * Provides a default sheet placement and a helper that subscribes to a behavior's settled
 * appearance changes only. The default placement leaves height clamping and offset spacing to the
 * shared ItemPlacementHelper routines, reserves nothing at the bottom and uses no corner styling.
 */
package app.bottomsheet;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.layout.measure.ItemPlacement;
import app.layout.measure.LayoutInfo;

public final class BottomSheetAppearance {
    public static final ItemPlacement defaultAppearance = new ItemPlacement() {
        @Override
        public final int clampHeight(LayoutInfo container) {
            return ItemPlacement.ItemPlacementHelper.clampChildHeight(container);
        }

        @Override
        public final int getBottomReserve(LayoutInfo heightBehind) {
            // No space is reserved below the sheet, whatever lies behind it.
            return 0;
        }

        @Override
        public final int adjustOffset(int omittedOffset, LayoutInfo childSheetInfo, LayoutInfo siblingSheetInfo) {
            return ItemPlacement.ItemPlacementHelper.adjustForSpacing(this, omittedOffset, childSheetInfo, siblingSheetInfo);
        }

        public final CornerStyle.None cornerStyle = CornerStyle.None.INSTANCE;

        @Override
        public final CornerStyle getSizing() {
            return this.cornerStyle;
        }
    };

    /**
     * Subscribes to appearance changes of the sheet; moving updates are ignored.
     */
    public static void observeAppearance(SquireBottomSheetBehavior behavior, Function2 onAppearanceChanged) {
        // The shared no-op receives every moving callback, so transition frames reach the adapter
        // but are dropped there.
        NoOpAppearanceMovingListener coroutineFn = NoOpAppearanceMovingListener.INSTANCE;
        Intrinsics.checkNotNullParameter(behavior, "<this>");
        Intrinsics.checkNotNullParameter(coroutineFn, "onAppearanceMoving");
        AppearanceListenerAdapter listener = new AppearanceListenerAdapter(onAppearanceChanged, coroutineFn);
        // Each call appends a new adapter instance, so subscribing twice adds two listeners.
        behavior.appearanceListeners.add(listener);
    }
}
