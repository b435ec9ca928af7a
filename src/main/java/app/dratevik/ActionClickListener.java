/*
 * A click listener whose action depends on an int mode. Mode 0 sends the Reset wish to the owner's
 * events, and every other mode sends ToggleChannelsOn. One class therefore serves two buttons.
 */
package app.dratevik;

import android.view.View;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final DrateVikViewHolder owner;

    public ActionClickListener(DrateVikViewHolder drateVikViewHolder, int mode) {
        this.mode = mode;
        this.owner = drateVikViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other value, including negative ones, takes the
        // default branch.
        switch (this.mode) {
            case 0:
                // The owner's events are read when the click happens, not when the listener is
                // built.
                DrateVikViewHolder drateVikViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(drateVikViewHolder, "this$0");
                drateVikViewHolder.getEvents().accept(DrateVikFeature.Wish.Reset.INSTANCE);
                return;
            default:
                DrateVikViewHolder drateVikViewHolder2 = this.owner;
                Intrinsics.checkNotNullParameter(drateVikViewHolder2, "this$0");
                drateVikViewHolder2.getEvents().accept(DrateVikFeature.Wish.ToggleChannelsOn.INSTANCE);
                return;
        }
    }
}
