/*
 * Ties a sheet behavior's content tracking to its view's window attachment. Attaching does nothing
 * beyond a null check, and detaching releases the tracker obtained from the behavior.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAttachListener implements View.OnAttachStateChangeListener {
    public final SquireBottomSheetBehavior<ViewGroup> behavior;

    public BottomSheetAttachListener(SquireBottomSheetBehavior<ViewGroup> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Re-attaching does not restart tracking; only detach has an effect.
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        // release the behavior's content tracking once the view leaves the window
        behavior.getContentTracker().release();
    }
}
