/*
 * Keeps status bar icons readable against whichever bottom sheet reaches the top of the window.
 * updateStatusBarAppearance finds the sheet nearest the end of the list whose root sits at window
 * y 0. It then judges the relative luminance of that sheet's opaque background and sets
 * light-status-bar mode to match. If no sheet reaches the top, or the colour is not opaque, it
 * falls back to WindowUtils for the primary window. The sheet callback reruns the update when a
 * sheet enters or leaves the expanded appearance.
 */
package app.statusbar;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import app.binding2.BottomSheetBinding;
import app.layout.measure.ExpandedBottomSheetAppearance;
import app.layout.measure.ItemPlacement;

import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment2;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.resources.Color;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

import valrinix.ui.WindowUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarController {
    public final SquireBottomSheetBehavior.AppearanceListener sheetCallback;
    public final ArrayList sheets;
    public final Window window;

    public StatusBarController(Window window) {
        Intrinsics.checkNotNullParameter(window, "primaryWindow");
        this.window = window;
        this.sheetCallback = new SquireBottomSheetBehavior.AppearanceListener() {
            @Override
            public final void onTransition(ItemPlacement fromAppearance, ItemPlacement toAppearance, float progress) {
                Intrinsics.checkNotNullParameter(fromAppearance, "fromAppearance");
                Intrinsics.checkNotNullParameter(toAppearance, "toAppearance");
                // Either end being expanded counts, so opening to expanded and closing from it
                // both refresh the status bar on every progress step.
                if ((fromAppearance instanceof ExpandedBottomSheetAppearance) || (toAppearance instanceof ExpandedBottomSheetAppearance)) {
                    StatusBarController.this.updateStatusBarAppearance();
                }
            }

            @Override
            public final void onAppearanceChanged(ItemPlacement appearance, boolean isExpanded) {
                Intrinsics.checkNotNullParameter(appearance, "appearance");
                if (appearance instanceof ExpandedBottomSheetAppearance) {
                    StatusBarController.this.updateStatusBarAppearance();
                }
            }
        };
        this.sheets = new ArrayList<>();
    }

    public final void updateStatusBarAppearance() {
        ArrayList sheets = this.sheets;
        // Starting the iterator at size walks backwards from the last element. An empty list ends
        // the loop at once with next set to null.
        ListIterator iterator = sheets.listIterator(sheets.size());
        Boolean isLightBackground = null;
        Object next;
        // Walk from the topmost sheet down to the first one whose view touches the top of the window
        while (true) {
            if (!iterator.hasPrevious()) {
                next = null;
                break;
            }
            next = iterator.previous();
            BottomSheetFragment2 sheet = (BottomSheetFragment2) next;
            BottomSheetBinding binding = sheet.binding;
            // A sheet with no binding or no root view is skipped, and the walk moves on to the
            // previous sheet.
            if (binding != null) {
                View root = binding.root;
                if (root != null) {
                    // sheet.location is reused as the output array, and its index 1 holds the
                    // view's top in window coordinates.
                    root.getLocationInWindow(sheet.location);
                    if (sheet.location[1] == 0) {
                        break;
                    }
                }
            }
        }

        BottomSheetFragment2 topSheet = (BottomSheetFragment2) next;
        if (topSheet != null) {
            Color backgroundColor = topSheet.getBackgroundColor();
            Context context = topSheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.requireContext()");
            int argb = backgroundColor.resolve(context);
            // Only fully opaque colours are judged. With any transparency, isLightBackground stays
            // null and the fallback below runs.
            if (android.graphics.Color.alpha(argb) == 255) {
                int red = android.graphics.Color.red(argb);
                int green = android.graphics.Color.green(argb);
                int blue = android.graphics.Color.blue(argb);
                Double[] channels = {red / 255.0, green / 255.0, blue / 255.0};
                // Linearise the sRGB channels to compute the relative luminance
                ArrayList linear = new ArrayList<>(3);
                for (int index = 0; index < 3; index++) {
                    double value = channels[index].doubleValue();
                    linear.add(Double.valueOf(value <= 0.03928 ? value / 12.92
                            : Math.pow((value + 0.055) / 1.055, 2.4)));
                }
                double weightedRed = ((Number) linear.get(0)).doubleValue() * 0.2126;
                double weightedRedGreen = ((Number) linear.get(1)).doubleValue() * 0.7152 + weightedRed;
                // The weights sum to 1, so white scores 1.0 and black scores 0. Grey 128 gives
                // 0.502, linearised to about 0.216, which is above 0.179 and so counts as light.
                isLightBackground = ((Number) linear.get(2)).doubleValue() * 0.0722 + weightedRedGreen > 0.179;
            }
        }

        if (isLightBackground == null) {
            WindowUtils.updateStatusBarAppearance(this.window);
        } else {
            // isLightBackground is set only after a sheet was found, so the list is non-empty and
            // last cannot throw. The window is taken from the last sheet in the list.
            Window sheetWindow = ((BottomSheetFragment2) CollectionsKt.last(this.sheets)).getActivityWindow();
            if (sheetWindow != null) {
                boolean lightStatusBar = isLightBackground;
                // true selects light-status-bar mode, in which the system draws dark icons.
                new WindowInsetsControllerCompat(sheetWindow, sheetWindow.getDecorView())
                        .setAppearanceLightStatusBars(lightStatusBar);
            }
        }
    }
}
