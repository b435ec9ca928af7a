/*
 * Bridges the behavior's AppearanceListener callbacks to two Kotlin function objects given at
 * construction. Settled appearance changes go to one, and in-progress transitions with their slide
 * offset go to the other. The adapter keeps no state of its own, so it forwards each callback at
 * once and in the order the behavior issues it.
 */
package app.bottomsheet;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.layout.measure.ItemPlacement;

public final class AppearanceListenerAdapter implements SquireBottomSheetBehavior.AppearanceListener {
    public final Function2<ItemPlacement, Boolean, Unit> appearanceChanged;
    public final Function3<ItemPlacement, ItemPlacement, Float, Unit> appearanceMoving;

    public AppearanceListenerAdapter(Function2<? super ItemPlacement, ? super Boolean, Unit> onAppearanceChanged,
                                     Function3<? super ItemPlacement, ? super ItemPlacement, ? super Float, Unit> onAppearanceMoving) {
        // The casts only drop the wildcard bounds so the stored functions can be invoked with
        // exact types; the same function objects are kept, not wrapped.
        this.appearanceChanged = (Function2<ItemPlacement, Boolean, Unit>) onAppearanceChanged;
        this.appearanceMoving = (Function3<ItemPlacement, ItemPlacement, Float, Unit>) onAppearanceMoving;
    }

    @Override
    public final void onTransition(ItemPlacement fromAppearance, ItemPlacement toAppearance, float slideOffset) {
        // Both placements must be non-null; a null one throws here before the moving callback
        // runs.
        Intrinsics.checkNotNullParameter(fromAppearance, "fromAppearance");
        Intrinsics.checkNotNullParameter(toAppearance, "toAppearance");
        this.appearanceMoving.invoke(fromAppearance, toAppearance, slideOffset);
    }

    @Override
    public final void onAppearanceChanged(ItemPlacement appearance, boolean fromUserInteraction) {
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        this.appearanceChanged.invoke(appearance, fromUserInteraction);
    }
}
