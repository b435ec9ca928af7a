/*
 * Inflates the contact-information layout and wraps its root and four named inputs in a
 * ContactInformationBinding. Each child is looked up in turn, and missingId always holds the id of
 * the lookup in progress, so the first absent view is the one named in the thrown exception.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.inputs.SquireEmailInput;
import com.privovik.squireui.inputs.SquirePhoneInput;
import com.privovik.squireui.inputs.SquireTextInput;
import app.compat.ViewBindingFinder;
import contactbinding.ContactInformationBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactInformationBindingFactory extends Lambda<ContactInformationBinding> implements Function2<LayoutInflater, ViewGroup, ContactInformationBinding> {
    public static final ContactInformationBindingFactory INSTANCE = new ContactInformationBindingFactory();

    public ContactInformationBindingFactory() {
        super(2);
    }

    @Override
    public final ContactInformationBinding invoke(LayoutInflater inflater, ViewGroup root) {
        // Passing false uses root only for layout params without attaching the view, leaving the
        // adapter to add it.
        View view = inflater.inflate(R.layout.component_item_contact_information, root, false);
        // For example, if the email input is found but the first-name input is not, missingId is
        // R.id.firstNameInput when the checks fall through.
        int missingId = R.id.emailInput;
        SquireEmailInput emailInput = (SquireEmailInput) ViewBindingFinder.findChildViewById(R.id.emailInput, view);
        if (emailInput != null) {
            missingId = R.id.firstNameInput;
            SquireTextInput firstNameInput = (SquireTextInput) ViewBindingFinder.findChildViewById(R.id.firstNameInput, view);
            if (firstNameInput != null) {
                missingId = R.id.lastNameInput;
                SquireTextInput lastNameInput = (SquireTextInput) ViewBindingFinder.findChildViewById(R.id.lastNameInput, view);
                if (lastNameInput != null) {
                    missingId = R.id.phoneInput;
                    SquirePhoneInput phoneInput = (SquirePhoneInput) ViewBindingFinder.findChildViewById(R.id.phoneInput, view);
                    if (phoneInput != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ContactInformationBinding((ConstraintLayout) view, emailInput, firstNameInput, lastNameInput, phoneInput);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName turns the missing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
