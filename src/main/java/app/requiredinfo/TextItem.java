/*
 * Builds a RequiredInformationScreen from a parent ViewGroup by inflating the required-information
 * layout and resolving its child views one by one. Each lookup must succeed before the next one
 * runs, and the first missing view stops the chain and is reported in a NullPointerException. Only
 * some of the found views reach RequiredInformationViews; the rest are looked up just to confirm
 * the layout contains them.
 */
package app.requiredinfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.RequiredInformationViews;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItem extends Lambda<RequiredInformationScreen> implements Function1<ViewGroup, RequiredInformationScreen> {
    /**
     * A single shared instance is enough, because the function keeps no state between calls.
     */
    public static final TextItem INSTANCE = new TextItem();

    public TextItem() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final RequiredInformationScreen invoke(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(parent, "it");
        // d_2.d receives the layout, the parent and false; the view it returns is the root that
        // every later lookup searches.
        View view = android.support.v4.media.d_2.d(parent, R.layout.rib_required_information, parent, false);
        // id always holds the id of the lookup in progress, so the code after the chain can name
        // the missing view. For example, if lastNameInput is absent, id is still
        // R.id.lastNameInput when the chain falls through.
        int id = R.id.close;
        CloseButton closeButton = (CloseButton) ViewBindingFinder.findChild(R.id.close, view);
        if (closeButton != null) {
            id = R.id.continueButton;
            PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findChild(R.id.continueButton, view);
            if (primaryButton != null) {
                // The description and label ids come from the entities R class and the title id
                // from the Stripe R class, not the app's own, so the layout's views must carry
                // those ids for the lookups to succeed.
                id = com.privovik.entities.R.id.description;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChild(com.privovik.entities.R.id.description, view);
                if (materialTextView != null) {
                    id = R.id.emailInput;
                    LabeledInput labeledInput = (LabeledInput) ViewBindingFinder.findChild(R.id.emailInput, view);
                    if (labeledInput != null) {
                        id = R.id.firstNameInput;
                        LabeledInput labeledInput2 = (LabeledInput) ViewBindingFinder.findChild(R.id.firstNameInput, view);
                        if (labeledInput2 != null) {
                            id = R.id.footerLabel;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindingFinder.findChild(R.id.footerLabel, view);
                            if (materialTextView2 != null) {
                                id = com.privovik.entities.R.id.label;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindingFinder.findChild(com.privovik.entities.R.id.label, view);
                                if (materialTextView3 != null) {
                                    id = R.id.lastNameInput;
                                    LabeledInput labeledInput3 = (LabeledInput) ViewBindingFinder.findChild(R.id.lastNameInput, view);
                                    if (labeledInput3 != null) {
                                        // The root itself is taken as the ScrollView and is passed
                                        // twice to RequiredInformationViews below; a root of any
                                        // other type throws ClassCastException here.
                                        ScrollView scrollView = (ScrollView) view;
                                        id = R.id.phone;
                                        PhoneInput phoneInput = (PhoneInput) ViewBindingFinder.findChild(R.id.phone, view);
                                        if (phoneInput != null) {
                                            id = R.id.phoneTouchView;
                                            // phoneTouchView is only checked for presence as a
                                            // plain View; its type is not enforced.
                                            View findChild = ViewBindingFinder.findChild(R.id.phoneTouchView, view);
                                            if (findChild != null) {
                                                id = R.id.rib_sign_up_second;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingFinder.findChild(R.id.rib_sign_up_second, view);
                                                if (constraintLayout != null) {
                                                    id = com.stripe.android.R.id.title;
                                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindingFinder.findChild(com.stripe.android.R.id.title, view);
                                                    if (materialTextView4 != null) {
                                                        // The description, footer label, label,
                                                        // phoneTouchView, constraint layout and title must
                                                        // exist, but they are not passed to the views
                                                        // holder.
                                                        return new RequiredInformationScreen(new RequiredInformationViews(scrollView, closeButton, primaryButton, labeledInput, labeledInput2, labeledInput3, scrollView, phoneInput));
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
        }
        // getResourceName gives the full package:type/entry name; for example, it ends in id/phone
        // when the phone input is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
