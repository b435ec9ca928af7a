/*
 * Obtains the root view of the rib_add_tip_embedded layout for a given parent and then checks that
 * eleven required child views are present, looking them up by ID in a fixed order. Each lookup
 * runs only if the one before it succeeded. When every child is found, they go into an
 * AddTipLayoutBinding together with the root. When one is absent, the search stops there and a
 * NullPointerException names that child's resource. The shared instance is a one-argument Kotlin
 * function, so it can be passed wherever a Function1 view factory is expected.
 */
package app.addtip;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SelectButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding3.AddTipLayoutBinding;
import app.compat.ViewBindingFinder;

/**
 * Inflates the embedded add-tip layout and wraps it in an {@link AddTipViewImpl}.
 */
final public class AddTipBindingFactory extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    /**
     * The class has no fields of its own, so one shared instance serves every caller.
     */
    public static final AddTipBindingFactory instance = new AddTipBindingFactory();

    public AddTipBindingFactory() {
        // An arity of 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument.
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        ViewGroup it = (ViewGroup) o;
        // A null parent is rejected with Kotlin's standard null-parameter exception before any
        // view is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        View view = android.support.v4.media.d_2.d(it, com.privovik.SquireHobokenHair.R.layout.rib_add_tip_embedded, it, false);
        // missingId always holds the ID of the lookup in progress and is reassigned just before
        // each find. The exception at the end therefore reports the first child that was not
        // found.
        int missingId = com.privovik.SquireHobokenHair.R.id.addTip;
        MaterialTextView addTipText =
                (MaterialTextView) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.addTip, view);
        if (addTipText != null) {
            missingId = com.privovik.SquireHobokenHair.R.id.apply_button;
            PrimaryButton applyButton = (PrimaryButton) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.apply_button, view);
            if (applyButton != null) {
                // This is the only ID taken from the entities module's R class; the others come
                // from the app's R class.
                missingId = com.privovik.entities.R.id.close_button;
                CloseButton closeButton = (CloseButton) ViewBindingFinder.find(com.privovik.entities.R.id.close_button, view);
                if (closeButton != null) {
                    missingId = com.privovik.SquireHobokenHair.R.id.custom_tip_input;
                    AppCompatEditText customTipInput = (AppCompatEditText) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.custom_tip_input, view);
                    if (customTipInput != null) {
                        missingId = com.privovik.SquireHobokenHair.R.id.detailedTip;
                        MaterialTextView detailedTipText = (MaterialTextView) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.detailedTip, view);
                        if (detailedTipText != null) {
                            // The cast happens only after the first five lookups succeed, and it
                            // throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = com.privovik.SquireHobokenHair.R.id.tip_1;
                            // The four preset buttons are checked first, then the custom and none
                            // buttons. The order decides which ID is reported: if both tip_2 and
                            // tipNone are absent, the message names tip_2.
                            SelectButton tip1Button = (SelectButton) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.tip_1, view);
                            if (tip1Button != null) {
                                missingId = com.privovik.SquireHobokenHair.R.id.tip_2;
                                SelectButton tip2Button = (SelectButton) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.tip_2, view);
                                if (tip2Button != null) {
                                    missingId = com.privovik.SquireHobokenHair.R.id.tip_3;
                                    SelectButton tip3Button = (SelectButton) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.tip_3, view);
                                    if (tip3Button != null) {
                                        missingId = com.privovik.SquireHobokenHair.R.id.tip_4;
                                        SelectButton tip4Button = (SelectButton) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.tip_4, view);
                                        if (tip4Button != null) {
                                            missingId = com.privovik.SquireHobokenHair.R.id.tipCustom;
                                            SelectButton tipCustomButton = (SelectButton) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.tipCustom, view);
                                            if (tipCustomButton != null) {
                                                missingId = com.privovik.SquireHobokenHair.R.id.tipNone;
                                                SelectButton tipNoneButton = (SelectButton) ViewBindingFinder.find(com.privovik.SquireHobokenHair.R.id.tipNone, view);
                                                if (tipNoneButton != null) {
                                                    // Reached only when all eleven children were found.
                                                    // The binding takes the root first, followed by the
                                                    // children in the same order they were looked up.
                                                    return new AddTipViewImpl(new AddTipLayoutBinding(rootLayout, addTipText, applyButton, closeButton, customTipInput, detailedTipText, tip1Button, tip2Button, tip3Button, tip4Button, tipCustomButton, tipNoneButton));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to here. getResourceName turns the int ID into its
        // full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
