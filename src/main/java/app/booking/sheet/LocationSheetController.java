/*
 * Wires a location-detail bottom sheet to its behavior. It builds two appearances: a minimized
 * one, whose height comes from a dimension resource, and a wrap-content one. It also sets up
 * listeners that keep the sheet layout and scrim in step with sliding and settling. The insets
 * action, the layout listener and the expanded listener share one height ref and one percent ref,
 * so whichever runs last sees the others' values. The scrim listener gets its own percent ref. The
 * constructor registers only the insets and layout listeners. The other listeners are stored in
 * fields.
 */
package app.booking.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.resources.Color;
import com.privovik.squireui.buttons.PrimaryButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.binding3.LocationDetailBinding;
import app.layout.measure.StaticBottomSheetAppearance;
import app.layout.measure.WrapContentHeightBottomSheetAppearance;
import app.scrim.ScrimInfo;
import ui.insets.InsetsHelper;

public final class LocationSheetController {
    public final LocationDetailBinding binding;
    public final SquireBottomSheetBehavior<FrameLayout> behavior;
    public final CurrentListObserver currentListListener;
    /**
     * The wrap-content appearance. CurrentListObserver offers it only while the shown list is
     * non-empty.
     */
    public final WrapContentHeightBottomSheetAppearance hiddenAppearance;
    public boolean ignoreChanges;
    /**
     * Fixed-height appearance. Its pixel height is also the starting value of the shared static
     * height.
     */
    public final StaticBottomSheetAppearance minimizedAppearance;
    public final SheetStateListener expandedListener;
    public final MinimizedStateListener stateListener;
    /**
     * Transparent scrim, with color 0, a 0f value and false. It is passed to
     * MinimizedStateListener as its first scrim, and the context's default scrim is passed as its
     * second.
     */
    public final ScrimInfo cornerStyle;

    public LocationSheetController(LocationDetailBinding locationDetailBinding, SquireBottomSheetBehavior<FrameLayout> squireBottomSheetBehavior) {
        Intrinsics.checkNotNullParameter(locationDetailBinding, "binding");
        Intrinsics.checkNotNullParameter(squireBottomSheetBehavior, "behavior");
        this.binding = locationDetailBinding;
        this.behavior = squireBottomSheetBehavior;
        this.hiddenAppearance = new WrapContentHeightBottomSheetAppearance(null, 1, null);
        Resources resources = locationDetailBinding.root.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "binding.root.resources");
        this.minimizedAppearance = new StaticBottomSheetAppearance(resources.getDimensionPixelSize(R.dimen.booking_about_location_modal_minimized_height), true, null, 4, null);
        this.cornerStyle = new ScrimInfo(new Color.PlainColor(0), 0.0f, false);
        Context context = locationDetailBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        ScrimInfo createDefault = ScrimInfo.Companion.createDefault(context);
        int minimizedHeight = this.minimizedAppearance.heightInPx;
        // The static height starts at the minimized height and is replaced once insets arrive.
        IntRef staticHeight = new IntRef();
        staticHeight.element = minimizedHeight;
        // The element starts out null until a state listener writes a percent.
        ObjectRef<Float> latestPercent = new ObjectRef<>();
        PrimaryButton primaryButton = locationDetailBinding.actionChooseLocation;
        Intrinsics.checkNotNullExpressionValue(primaryButton, "binding.actionChooseLocation");
        InsetsHelper.doOnApplyWindowInsets(primaryButton, new InsetsHeightAction(staticHeight, minimizedHeight, latestPercent, locationDetailBinding));
        locationDetailBinding.root.addOnLayoutChangeListener(new SheetLayoutListener(latestPercent, locationDetailBinding, staticHeight));
        this.expandedListener = new SheetStateListener(latestPercent, locationDetailBinding, staticHeight);
        // The scrim listener's percent ref is separate from the layout percent because the two use
        // opposite scales.
        this.stateListener = new MinimizedStateListener(new ObjectRef<>(), squireBottomSheetBehavior, this.cornerStyle, createDefault);
        this.currentListListener = new CurrentListObserver(this);
    }

    // Passes the distance from the sheet's top to the bottom of the window.
    public static final void updateSheetHeight(LocationSheetController locationSheetController, int[] iArr, Function1 function1) {
        // The array receives x at index 0 and y at index 1. For example, a root view 2000 px tall
        // with the sheet top at y 1400 passes 600.
        View rootView = locationSheetController.binding.root.getRootView();
        locationSheetController.binding.root.getLocationInWindow(iArr);
        function1.invoke(Integer.valueOf(rootView.getHeight() - iArr[1]));
    }
}
