/*
 * Inflates the required-information form and holds its views: name, email and phone inputs, and
 * the back and continue buttons, under a ScrollView root. The static inflate locates each child
 * through ViewBindingFinder and passes them to the constructor, which only stores them. getRoot
 * returns the ScrollView.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;

/**
 * Binding of rib_required_information: name, phone and email inputs in a ScrollView root.
 */
public final class RequiredInformationViews implements ViewBinding {
    public final ScrollView rootView;

    public final CloseButton backButton;

    public final PrimaryButton continueButton;

    public final LabeledInput emailInput;

    public final LabeledInput firstNameInput;

    public final LabeledInput lastNameInput;

    /**
     * scrollView and rootView hold the same ScrollView, since inflate passes the root for both.
     */
    public final ScrollView scrollView;

    public final PhoneInput phoneInput;

    public RequiredInformationViews(ScrollView rootView, CloseButton backButton, PrimaryButton continueButton,
            LabeledInput emailInput, LabeledInput firstNameInput, LabeledInput lastNameInput, ScrollView scrollView,
            PhoneInput phoneInput) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.scrollView = scrollView;
        this.phoneInput = phoneInput;
    }

    public static RequiredInformationViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root the parent's LayoutParams.
        // The attach happens next, and only when the flag is set and parent is non-null.
        View view = inflater.inflate(R.layout.rib_required_information, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The layout root must be a ScrollView, or this cast throws ClassCastException before any
        // child is looked up.
        ScrollView scrollView = (ScrollView) view;
        // Ids map to fields by position: close fills backButton and phone fills phoneInput, while
        // the other ids share their field's name. Each result is cast to its parameter type.
        return new RequiredInformationViews(scrollView,
                (CloseButton) ViewBindingFinder.findChildViewById(R.id.close, view),
                (PrimaryButton) ViewBindingFinder.findChildViewById(R.id.continueButton, view),
                (LabeledInput) ViewBindingFinder.findChildViewById(R.id.emailInput, view),
                (LabeledInput) ViewBindingFinder.findChildViewById(R.id.firstNameInput, view),
                (LabeledInput) ViewBindingFinder.findChildViewById(R.id.lastNameInput, view),
                scrollView,
                (PhoneInput) ViewBindingFinder.findChildViewById(R.id.phone, view));
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
