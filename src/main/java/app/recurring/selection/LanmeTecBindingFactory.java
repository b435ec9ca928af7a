/*
 * Builds the recurring-selection view from a parent ViewGroup by obtaining a view for the
 * rib_recurring_selection layout and checking each required child. The found children are wrapped
 * in a LanmeTecBinding inside a LanmeTecView2. The checks run in a fixed order and stop at the
 * first missing child, so the error names that first missing ID. alphaMask, promptTitle,
 * rib_agreement_prompts and toolbar_small are only checked for presence and are not passed to the
 * binding.
 */
package app.recurring.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.binding3.LanmeTecBinding;
import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.ConstrainedHeightRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanmeTecBindingFactory extends Lambda<LanmeTecView> implements Function1<ViewGroup, LanmeTecView> {
    /**
     * Shared instance; the function keeps no fields, so one object serves every parent.
     */
    public static final LanmeTecBindingFactory INSTANCE = new LanmeTecBindingFactory();

    public LanmeTecBindingFactory() {
        super(1);
    }

    @Override
    public LanmeTecView invoke(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        View view = android.support.v4.media.d_2.d(it, R.layout.rib_recurring_selection, it, false);
        // id always holds the ID of the check about to run, so a null lookup falls through to the
        // throw with that ID. For example, if close is missing, id is R.id.close when its test
        // fails.
        int id = R.id.alphaMask;
        if (ViewBindingFinder.findView(R.id.alphaMask, view) != null) {
            id = R.id.close;
            CloseButton close = (CloseButton) ViewBindingFinder.findView(R.id.close, view);
            if (close != null) {
                id = R.id.progressIndicator;
                ProcessingIndicator progressIndicator = (ProcessingIndicator) ViewBindingFinder.findView(R.id.progressIndicator, view);
                if (progressIndicator != null) {
                    id = R.id.promptTitle;
                    if (((MaterialTextView) ViewBindingFinder.findView(R.id.promptTitle, view)) != null) {
                        // The top-level view is cast to FrameLayout without a check, so the
                        // layout's root must be a FrameLayout or a ClassCastException is thrown.
                        FrameLayout root = (FrameLayout) view;
                        id = R.id.repeatItems;
                        ConstrainedHeightRecyclerView repeatItems = (ConstrainedHeightRecyclerView) ViewBindingFinder.findView(R.id.repeatItems, view);
                        if (repeatItems != null) {
                            id = R.id.repeatSave;
                            PrimaryButton repeatSave = (PrimaryButton) ViewBindingFinder.findView(R.id.repeatSave, view);
                            if (repeatSave != null) {
                                id = R.id.rib_agreement_prompts;
                                if (((LinearLayout) ViewBindingFinder.findView(R.id.rib_agreement_prompts, view)) != null) {
                                    id = R.id.toolbar_small;
                                    if (((LinearLayout) ViewBindingFinder.findView(R.id.toolbar_small, view)) != null) {
                                        // Only close, progressIndicator, repeatItems and
                                        // repeatSave go into the binding, along with the root.
                                        LanmeTecBinding lanmeTecBinding = new LanmeTecBinding(root, close, progressIndicator, repeatItems, repeatSave);
                                        return new LanmeTecView2(lanmeTecBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of the failing ID goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
