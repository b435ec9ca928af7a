/*
 * Binds a ContactInformationListItem into the four contact inputs. On a full bind, meaning an
 * empty payload list, it copies any non-null name, email and phone from the item's state into the
 * fields. On every bind it then reapplies the enabled flags, the email lock icon and its tint, and
 * the phone and email error states. Checked exceptions from phone parsing leave through rethrow as
 * unchecked throws.
 */
package booking.confirm;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.inputs.SquireEmailInput;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import contactbinding.ContactInformationBinding;
import phone.PhoneValue;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import theme.ThemeResolver;

public final class ContactInformationBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<ContactInformationListItem, ContactInformationBinding> holder;

    public ContactInformationBinder(AdapterDelegateViewBindingViewHolder<ContactInformationListItem, ContactInformationBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(List<?> payloads) {
        try {
            ContactInformationBinding binding = this.holder.getBinding();
            // Input values are only filled on a full bind, not on partial payload updates
            if (payloads.isEmpty()) {
                // A null state value leaves that field's current content as it is.
                String firstName = this.holder.getItem().state.getFirstName();
                if (firstName != null) {
                    binding.firstNameInput.setInputValue(firstName);
                }
                String lastName = this.holder.getItem().state.getLastName();
                if (lastName != null) {
                    binding.lastNameInput.setInputValue(lastName);
                }
                String email = this.holder.getItem().state.getEmail();
                if (email != null) {
                    binding.emailInput.setInputValue(email);
                }
                String phone = this.holder.getItem().state.getPhone();
                if (phone != null) {
                    PhoneValue phoneNumber = new PhoneValue(phone);
                    // The raw phone text is parsed with "US" as the default region, filling
                    // phoneNumber before it reaches the phone input; a parse failure escapes
                    // through the catch below.
                    PhoneNumberUtil.getInstance().parse(phone, "US", phoneNumber);
                    binding.phoneInput.setInputValue(phoneNumber);
                }
            }
            // Applied on every bind, so a payload-only update still turns the name and phone
            // fields on or off.
            binding.firstNameInput.getInput().setEnabled(this.holder.getItem().enabled);
            binding.lastNameInput.getInput().setEnabled(this.holder.getItem().enabled);
            binding.phoneInput.setEnabled(this.holder.getItem().enabled);
            SquireEmailInput emailInput = binding.emailInput;
            boolean emailLocked = this.holder.getItem().emailLocked;
            // A locked email gets end-icon mode -1 and the lock drawable; an unlocked one gets
            // mode 0 and a null drawable.
            emailInput.setEndIconMode(emailLocked ? -1 : 0);
            Drawable lockDrawable;
            if (emailLocked) {
                Context context = emailInput.getContext();
                lockDrawable = ContextCompat.getDrawable(context, R.drawable.ic_lock_full);
            } else {
                lockDrawable = null;
            }
            emailInput.setEndIconDrawable(lockDrawable);
            Context context = emailInput.getContext();
            // resolveAttribute yields either a color resource reference or a raw color: a nonzero
            // resourceId is resolved through ContextCompat, otherwise data holds the color value
            // itself. The tint is set whether or not the icon shows.
            TypedValue value = ThemeResolver.resolveAttribute(context, R.attr.squireColorDisabledLabel, "ThemeColor");
            int colorId = value.resourceId;
            int color = colorId != 0 ? ContextCompat.getColor(context, colorId) : value.data;
            emailInput.setEndIconTintList(ColorStateList.valueOf(color));
            // The email field is editable only when unlocked and the item is enabled; for example
            // enabled true with emailLocked true leaves it disabled.
            binding.emailInput.getInput().setEnabled(!this.holder.getItem().emailLocked && this.holder.getItem().enabled);
            // An invalid flag maps to an empty-string error and a valid one to null, so no message
            // text is ever passed.
            binding.phoneInput.setError(this.holder.getItem().state.getPhoneInvalid() ? "" : null);
            binding.emailInput.setError(this.holder.getItem().state.getEmailInvalid() ? "" : null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable, including the checked parse exception, is thrown on with its type
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the phone number parser without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
