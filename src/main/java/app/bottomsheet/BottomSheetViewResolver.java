/*
 * Picks a peek height calculator for a view by its runtime type and remembers it per view in a
 * shared static cache. Each calculator gets a callback that resolves child views through this same
 * method. A view tree is therefore resolved on demand, one level at a time, and each resolved
 * level lands in the same cache. An unsupported MotionLayout fails at once.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.motion.widget.BottomSheetMotionLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetFrameLayout;
import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetLinearLayout;
import com.privovik.squireui.widgets.async.AsyncViewStub;

import app.util.ViewMapStore;

import java.util.LinkedHashMap;

import app.sheetsize.FrameSheetCalculator;
import app.sheetsize.GenericSheetCalculator;
import app.sheetsize.LinearSheetCalculator;
import app.sheetsize.MotionSheetCalculator;
import app.sheetsize.PeekHeightCalculator;
import app.sheetsize.ScrollSheetCalculator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetViewResolver {
    /**
     * Static, so shared by all callers; keys are views and values are their calculators, read and
     * written through ViewMapStore.
     */
    public static final LinkedHashMap behaviors = new LinkedHashMap();
    public static final LinkedHashMap pendingBehaviors = new LinkedHashMap();

    /**
     * Returns null for an AsyncViewStub and throws IllegalStateException for a MotionLayout that
     * is not a BottomSheetMotionLayout; any other view gets a calculator.
     */
    public static PeekHeightCalculator resolveBehavior(View view) {
        // resolve the calculator directly from cache if possible
        LinkedHashMap<View, PeekHeightCalculator> behaviors = BottomSheetViewResolver.behaviors;
        PeekHeightCalculator result = (PeekHeightCalculator) ViewMapStore.get(view, behaviors);
        if (result == null) {
            // not cached: create a suitable calculator for the given view
            Function1<View,PeekHeightCalculator> childResolver = new Function1<View, PeekHeightCalculator>() {
                @Override
                public final PeekHeightCalculator invoke(View child) {
                    Intrinsics.checkNotNullParameter(child, "child");
                    // Recursion goes through the cache, so a child that is already resolved
                    // returns its stored calculator instead of a new one.
                    return BottomSheetViewResolver.resolveBehavior(child);
                }
            };
            if (view instanceof AsyncViewStub) {
                // A null result is never cached, so the stub is checked again on each later call.
                result = null;
            } else if (view instanceof FragmentContainerView) {
                // This branch and the BottomSheetFrameLayout branch both build the frame
                // calculator, casting the view to FrameLayout.
                result = new FrameSheetCalculator((FrameLayout) view, childResolver);
            } else if (view instanceof BottomSheetFrameLayout) {
                result = new FrameSheetCalculator((FrameLayout) view, childResolver);
            } else if (view instanceof BottomSheetLinearLayout) {
                result = new LinearSheetCalculator((LinearLayout) view, childResolver);
            } else if (view instanceof NestedScrollView) {
                // [ScrollingView]
                result = new ScrollSheetCalculator((ViewGroup) view, childResolver);
            } else if (view instanceof ScrollView) {
                // [ScrollingView]
                result = new ScrollSheetCalculator((ViewGroup) view, childResolver);
            } else if (view instanceof BottomSheetMotionLayout) {
                // [MotionLayout]
                result = new MotionSheetCalculator((BottomSheetMotionLayout) view, childResolver);
            } else if (view instanceof MotionLayout) {
                // This branch follows the BottomSheetMotionLayout check, so a view matching both
                // gets a calculator instead of this exception.
                throw new IllegalStateException("only BottomSheetMotionLayout is supported in BS");
            } else {
                // [Any]
                result = new GenericSheetCalculator(view, childResolver);
            }

            // cache the result
            if (result != null) {
                ViewMapStore.put(behaviors, view, result);
            }
        }
        return result;
    }
}
