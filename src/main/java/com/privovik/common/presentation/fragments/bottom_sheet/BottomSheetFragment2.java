/*
 * Base fragment for bottom sheets built from three slots, header, main and footer, each filled
 * from a layout resource given to the constructor. onCreateView inflates a wrapper layout, fills
 * the slots and tints the root. It then obtains a behavior from the subclass's createBehavior and
 * configures it in setupBehavior, which adds a state callback that runs onDismiss when the sheet
 * is hidden. The binding, the behavior and the postponed flag belong to the current view and are
 * cleared in onDestroyView.
 */
package com.privovik.common.presentation.fragments.bottom_sheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainer;

import app.layout.measure.WrapContentHeightBottomSheetAppearance;

import app.binding2.BottomSheetBinding;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior;
import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetFrameLayout;
import com.privovik.resources.Color;

import app.compat.ViewBindingFinder;

import delegates.DismissibleDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.insets.BottomInsetsConfig;
import ui.insets.InsetsConfig;
import ui.insets.InsetsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import app.fragments.TransitionAnim;

public abstract class BottomSheetFragment2<State, Msg, Deps> extends EffektFragment<State, Msg, Deps> {
    /**
     * Function handed to the dismissible delegate: it applies the flag as the behavior's draggable
     * setting and does nothing while there is no behavior, before onCreateView or after
     * onDestroyView.
     */
    final class DraggableSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public DraggableSetter() {
            super(1);
        }

        public final Unit invoke(Boolean z) {
            boolean draggable = z;
            MaterialBottomSheetBehavior behavior = BottomSheetFragment2.this.bottomSheetBehavior;
            if (behavior != null) {
                behavior.setDraggable(draggable);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Default onDismiss: asks the router to finish only while the fragment is added, so a hide
     * that arrives after removal finishes nothing.
     */
    final class DismissCallbackInvoker extends Lambda<Unit> implements Function0<Unit> {

        public final Unit invoke() {
            if (isAdded()) {
                BottomSheetFragment2 sheetFragment = BottomSheetFragment2.this;
                KProperty[] properties = dismissibleProperties;
                sheetFragment.getRouter().finish();
            }

            return Unit.INSTANCE;
        }

        public DismissCallbackInvoker() {
            super(0);
        }
    }

    /**
     * Hides the sheet through dismiss only when isDismissible is true; otherwise it does nothing.
     */
    final class DismissAction extends Lambda<Unit> implements Function0<Unit> {

        public final Unit invoke() {
            if (isDismissible())
                dismiss();
            return Unit.INSTANCE;
        }

        public DismissAction() {
            super(0);
        }
    }


    /**
     * A layout id of 0 leaves that slot empty and GONE; for example (0, main, footer) gives a
     * sheet with no header, whose getHeaderView returns null. The sheet starts dismissible and not
     * postponed, and hiding it runs onDismiss.
     */
    public BottomSheetFragment2(int headerLayout, int mainLayout, int footerLayout) {
        backgroundColor = new Color.ThemeColor(com.privovik.SquireHobokenHair.R.attr.squireColorBottomSheetBackground);
        dismissibleDelegate = new DismissibleDelegate(Boolean.valueOf(true), new DraggableSetter());
        dismissOnHidden = true;
        headerLayoutRes = headerLayout;
        mainLayoutRes = mainLayout;
        footerLayoutRes = footerLayout;
        onDismiss = new DismissCallbackInvoker();
        dismissAction = new DismissAction();
        location = new int[2];
    }

    /**
     * Called in each onCreateView to make the behavior for the new view; setupBehavior configures
     * the result, and it is kept until onDestroyView.
     */
    public abstract SquireBottomSheetBehavior<FrameLayout> createBehavior();

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the first child of the footer slot, which is what onCreateView inflated there, or
     * null when there is no view or the slot was left empty.
     */
    public final View getFooterView() {
        BottomSheetBinding bottomSheetBinding = binding;
        if (bottomSheetBinding != null) {
            BottomSheetFrameLayout footer = bottomSheetBinding.footerContent;
            if (footer != null) {
                return footer.getChildCount() > 0 ? footer.getChildAt(0) : null;
            }
        }
        return null;
    }

    /** The view in the main slot, or null while there is none. */
    public View getContentView() {
        BottomSheetBinding bottomSheetBinding = binding;
        return bottomSheetBinding != null ? kotlin.sequences.SequencesKt.firstOrNull(androidx.core.view.ViewGroupKt.getChildren(bottomSheetBinding.mainContent)) : null;
    }

    /** The sheet's own views around its slots, or null while there are none. */
    public final BottomSheetBinding getSheetBinding() {
        return binding;
    }

    public final View getHeaderView() {
        BottomSheetBinding bottomSheetBinding = binding;
        if (bottomSheetBinding != null) {
            BottomSheetFrameLayout header = bottomSheetBinding.headerContent;
            if (header != null) {
                return header.getChildCount() > 0 ? header.getChildAt(0) : null;
            }
        }
        return null;
    }

    /**
     * Reads the flag from dismissibleDelegate, using the single property in dismissibleProperties
     * as key; the initial value is true.
     */
    public boolean isDismissible() {
        return ((Boolean) dismissibleDelegate.getValue(this, dismissibleProperties[0])).booleanValue();
    }

    /**
     * Only valid between onCreateView and onDestroyView; outside that window the field is null and
     * checkNotNull throws a NullPointerException.
     */
    public SquireBottomSheetBehavior<FrameLayout> requireBehavior() {
        SquireBottomSheetBehavior<FrameLayout> behavior = bottomSheetBehavior;
        Intrinsics.checkNotNull(behavior);
        return behavior;
    }

    /**
     * Writes through the same delegate and property key that isDismissible reads.
     */
    public void setDismissible(boolean z) {
        DismissibleDelegate dismissibledelegate = dismissibleDelegate;
        KProperty kproperty = dismissibleProperties[0];
        dismissibledelegate.setValue(this, kproperty, Boolean.valueOf(z));
    }

    /**
     * Clears postponed, then hides the behavior if one exists; with no behavior nothing is hidden,
     * so the state callback cannot run onDismiss.
     */
    public final void dismiss() {
        postponed = false;
        SquireBottomSheetBehavior<FrameLayout> behavior = bottomSheetBehavior;
        if (behavior != null) {
            behavior.hide();
        }
    }

    public final void setOnDismiss(Function0<Unit> function0) {
        // This setter also hides the sheet, so it cannot be used only to swap the callback. The
        // callback is in place first: with the behaviour's state applied at once, hiding runs it.
        onDismiss = function0;
        dismiss();
    }

    @Override
    public void applyViewStyles() {

        // Returns early while there is no view; otherwise applies the default bottom insets to the
        // sheet's root.
        BottomSheetBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        FrameLayout rootLayout = binding.root;
        if (rootLayout != null) {
            InsetsConfig insetsConfig = new InsetsConfig(null, BottomInsetsConfig.Default);
            InsetsHelper.applyInsets(rootLayout, insetsConfig);
        }

    }

    @Override
    public final List<View> getDecorationViews() {
        // Both lists are final and throw, so subclasses cannot supply styled or decoration views;
        // insets go through applyViewStyles instead.
        throw new IllegalStateException("please use applyInsetsToViews method");
    }

    @Override
    public final List<View> getStyledViews() {
        throw new IllegalStateException("please use applyInsetsToViews method");
    }


    @Override
    public Function0<Unit> getScopeInitializer() {
        return dismissAction;
    }

    /**
     * Runs inside onCreateView before the behavior is stored, so bottomSheetBehavior is still null
     * here and an override must use the parameter. The postponed flag is copied in at this point.
     */
    public void setupBehavior(SquireBottomSheetBehavior<FrameLayout> squireBottomSheetBehavior, ViewGroup viewGroup) {
        // Class.toString gives "class " followed by the concrete subclass's full name, so each
        // sheet type gets its own tag.
        squireBottomSheetBehavior.tag = getClass().toString();
        squireBottomSheetBehavior.setPostponed(postponed);
        squireBottomSheetBehavior.setAppearance(new WrapContentHeightBottomSheetAppearance());
        com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new MaterialBottomSheetBehavior.BottomSheetCallback() {
            // The fields are read when the callback fires, so a later setOnDismiss or a change to
            // dismissOnHidden still takes effect.
            @Override
            public void onStateChanged(View view, int i) {
                // 5 is the hidden state
                if (dismissOnHidden && i == 5)
                    onDismiss.invoke();
            }

            @Override
            public void onSlide(View view) {

            }

        };
        if (!squireBottomSheetBehavior.callbacks.contains(bottomSheetCallback)) {
            squireBottomSheetBehavior.callbacks.add(bottomSheetCallback);
        }

    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null container throws a NullPointerException here.
        Intrinsics.checkNotNull(viewGroup);

        // The wrapper takes its layout parameters from the container but is not attached, because
        // the fragment system attaches the returned view.
        View root = layoutInflater.inflate(com.privovik.SquireHobokenHair.R.layout.fragment_bottom_sheet_wrapper, viewGroup, false);
        FrameLayout rootLayout = (FrameLayout) root;

        // missingId follows the slot being looked up, so the exception at the end names the first
        // slot that is missing; for example, if the footer is found but the header is not, the
        // message names headerContent.
        int missingId = com.privovik.SquireHobokenHair.R.id.footerContent;
        BottomSheetFrameLayout footer = (BottomSheetFrameLayout) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.footerContent, root);

        if (footer != null) {

            missingId = com.privovik.SquireHobokenHair.R.id.headerContent;
            BottomSheetFrameLayout header = (BottomSheetFrameLayout) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.headerContent, root);
            if (header != null) {

                missingId = com.privovik.SquireHobokenHair.R.id.mainContent;
                BottomSheetFrameLayout main = (BottomSheetFrameLayout) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.mainContent, root);
                if (main != null) {

                    this.binding = new BottomSheetBinding(rootLayout, footer, header, main);
                    // Each slot with id 0 is hidden; any other id is inflated straight into its
                    // slot.
                    if (headerLayoutRes == 0) {
                        header.setVisibility(View.GONE);
                    } else {
                        layoutInflater.inflate(headerLayoutRes, header, true);
                    }

                    if (mainLayoutRes == 0) {
                        main.setVisibility(View.GONE);
                    } else {
                        layoutInflater.inflate(mainLayoutRes, main, true);
                    }

                    if (footerLayoutRes == 0) {
                        footer.setVisibility(View.GONE);
                    } else {
                        layoutInflater.inflate(footerLayoutRes, footer, true);
                    }

                    Color color = getBackgroundColor();
                    Context requireContext = requireContext();
                    // The colour is resolved against the current theme and set as a tint, so the
                    // wrapper's background drawable is kept and only recoloured.
                    rootLayout.setBackgroundTintList(ColorStateList.valueOf(color.resolve(requireContext)));
                    SquireBottomSheetBehavior<FrameLayout> behavior = createBehavior();
                    setupBehavior(behavior, viewGroup);
                    this.bottomSheetBehavior = behavior;

                    BottomSheetBinding bottomSheetBinding2 = binding;
                    Intrinsics.checkNotNull(bottomSheetBinding2);
                    FrameLayout rootLayout2 = bottomSheetBinding2.root;
                    return rootLayout2;
                }
            }
        }
        // getResourceName gives the id in package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // Drops the view's binding and behavior so the getters return null and dismiss and
        // DraggableSetter do nothing until the next onCreateView; resetting postponed means a new
        // view starts unpostponed.
        binding = null;
        bottomSheetBehavior = null;
        postponed = false;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the soft keyboard each time the sheet starts; with no view, a null window token is
        // passed.
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getView();
        manager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
    }


    @Override
    public final void postponeEnterTransition() {
        // Only records the flag, without calling the superclass; setupBehavior passes it to a
        // behavior created later, and an existing behavior is not told here.
        postponed = true;

    }

    @Override
    public final void startPostponedEnterTransition() {
        // Acts only when postponed is set: clears it and releases the behavior if one exists.
        if (postponed) {
            postponed = false;
            SquireBottomSheetBehavior squireBottomSheetBehavior = bottomSheetBehavior;
            if (squireBottomSheetBehavior != null) {
                squireBottomSheetBehavior.setPostponed(false);
            }

        }
    }

    public BottomSheetBinding binding;
    public SquireBottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public final int footerLayoutRes;
    public final int headerLayoutRes;
    public final int mainLayoutRes;
    public boolean postponed;
    public final Color.ThemeColor backgroundColor;
    /**
     * One-element array whose property stands for isDismissible; it is the key passed to the
     * delegate's getValue and setValue.
     */
    public static final KProperty[] dismissibleProperties = {Reflection.property1(new PropertyReference1Impl(BottomSheetFragment2.class, "isDismissible", "isDismissible()Z", 0))};
    public final DismissibleDelegate dismissibleDelegate;
    public boolean dismissOnHidden;
    /**
     * Run by the state callback when the sheet is hidden; DismissCallbackInvoker by default, and
     * replaced by setOnDismiss.
     */
    public Function0<Unit> onDismiss;
    public final DismissAction dismissAction;
    public final int[] location;

    /**
     * Where child fragments of this sheet find their containers: in this fragment's view.
     */
    public FragmentContainer fragmentContainer() {
        // Looks up ids in the current view on every call, and returns null for all ids while there
        // is no view.
        return new FragmentContainer() {
            @Override
            public View onFindViewById(int id) {
                View view = getView();
                return view != null ? view.findViewById(id) : null;
            }

            @Override
            public boolean onHasView() {
                return getView() != null;
            }
        };
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    public Window getActivityWindow() {
        return requireActivity().getWindow();
    }

    @Override
    public final TransitionAnim getDefaultConfig() {
        return null;
    }
}
