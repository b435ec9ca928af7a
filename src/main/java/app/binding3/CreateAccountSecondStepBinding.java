/*
 * Holds the views of the second account-creation step and builds them from its layout. inflate
 * creates the layout detached, attaches it itself when asked, then looks up each child by id and
 * passes it, with the root, to the constructor, which stores some views under two field names.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;

/**
 * Binding of rib_create_account_second_step: first name, last name and phone in a ScrollView root.
 * The back arrow is secondaryButton; scrollView and parentScroll are the root, phone is phoneInput.
 */
public final class CreateAccountSecondStepBinding implements ViewBinding {
    public final ScrollView root;

    public final AppCompatImageView secondaryButton;

    public final PrimaryButton continueButton;

    public final LabeledInput firstNameInput;

    public final LabeledInput lastNameInput;

    public final ScrollView scrollView;

    public final ScrollView parentScroll;

    public final PhoneInput phoneInput;

    public final PhoneInput phone;

    /**
     * Seven views fill nine fields: scrollView is stored as both scrollView and parentScroll,
     * phoneInput as both phoneInput and phone, and the back parameter becomes secondaryButton.
     * Paired fields point to one view, so a change made through either name shows in the other.
     */
    public CreateAccountSecondStepBinding(ScrollView root, AppCompatImageView back, PrimaryButton continueButton,
            LabeledInput firstNameInput, LabeledInput lastNameInput, ScrollView scrollView, PhoneInput phoneInput) {
        this.root = root;
        this.secondaryButton = back;
        this.continueButton = continueButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.scrollView = scrollView;
        this.parentScroll = scrollView;
        this.phoneInput = phoneInput;
        this.phone = phoneInput;
    }

    /**
     * Inflating with attach false and then calling addView keeps the returned view the layout's
     * own root, not the parent. With a null parent nothing is attached, even when attachToParent
     * is true. The root is cast to ScrollView, so a layout root of another type throws
     * ClassCastException, and that same object is reused as the scrollView argument.
     */
    public static CreateAccountSecondStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rib_create_account_second_step, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        ScrollView scrollView = (ScrollView) view;
        return new CreateAccountSecondStepBinding(scrollView,
                (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.back, view),
                (PrimaryButton) ViewBindingFinder.findChildViewById(R.id.continueButton, view),
                (LabeledInput) ViewBindingFinder.findChildViewById(R.id.firstNameInput, view),
                (LabeledInput) ViewBindingFinder.findChildViewById(R.id.lastNameInput, view),
                scrollView,
                (PhoneInput) ViewBindingFinder.findChildViewById(R.id.phone, view));
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
