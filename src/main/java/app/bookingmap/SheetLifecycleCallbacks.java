/*
 * Fragment-lifecycle hook that subscribes to the bottom sheet's appearance changes when a
 * BookingMapLocationInfoFragment's view is created. Both appearance actions report through one
 * SheetOffsetUpdater built on the fragment's shared inset and offset cells, so sheet movement and
 * window insets drive the same translation update. Views of other fragments are ignored.
 */
package app.bookingmap;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bottomsheet.AppearanceListenerAdapter;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfoFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.booking.sheet.AppearanceTransitionAction;
import app.booking.sheet.AppearanceUpdateAction;
import app.booking.sheet.LocationSheetController;

public final class SheetLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public final Ref.ObjectRef<Integer> $bottomInset;
    public final BookingMapFragment $fragment;
    public final Ref.ObjectRef<Integer> $sheetOffset;

    public SheetLifecycleCallbacks(BookingMapFragment fragment, Ref.ObjectRef bottomInset, Ref.ObjectRef sheetOffset) {
        this.$bottomInset = bottomInset;
        this.$fragment = fragment;
        this.$sheetOffset = sheetOffset;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        // The callback runs for every fragment view the manager reports, and only the
        // location-info fragment is wired.
        if (f instanceof BookingMapLocationInfoFragment) {
            BookingMapLocationInfoFragment locationInfoFragment = (BookingMapLocationInfoFragment) f;
            SheetOffsetUpdater offsetUpdater = new SheetOffsetUpdater(this.$fragment, this.$bottomInset, this.$sheetOffset);
            // Reads the fragment's delegated sheetController property (index 2 of its delegated
            // properties) directly; a null controller throws on the next line.
            LocationSheetController controller = (LocationSheetController) locationInfoFragment.sheetController$delegate.getValue(locationInfoFragment, BookingMapLocationInfoFragment.$$delegatedProperties[2]);
            Intrinsics.checkNotNull(controller);
            // One two-element array is handed to both actions, so they share the same buffer.
            int[] location = new int[2];
            SquireBottomSheetBehavior behavior = controller.behavior;
            AppearanceUpdateAction updateAction = new AppearanceUpdateAction(controller, location, offsetUpdater);
            AppearanceTransitionAction transitionAction = new AppearanceTransitionAction(controller, location, offsetUpdater);
            Intrinsics.checkNotNullParameter(behavior, "<this>");
            AppearanceListenerAdapter listener = new AppearanceListenerAdapter(updateAction, transitionAction);
            // Registration happens once for each view creation of the location-info fragment.
            behavior.appearanceListeners.add(listener);
        }
    }
}
