/*
 * Sets up a contact-information row in the view-holder setup block. It adds text watchers to the
 * email, first-name and last-name inputs and a change listener to the phone input, all forwarding
 * to one event listener. It also limits the height of the phone input's country list and registers
 * a binder for bind time. The adapter-delegates library runs this block once per created holder,
 * so each row view gets its watchers once, not on every bind.
 */
package booking.confirm;

import android.content.res.Resources;

import contactbinding.ContactInformationBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;
import com.privovik.squireui.inputs.SquirePhoneInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactInfoDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {

  public final Function1<ContactInformation.Event, Unit> listener;

  public ContactInfoDelegate(Function1<? super ContactInformation.Event, Unit> listener) {
    super(1);
    // Unchecked cast that narrows the wildcard type so one listener instance can be handed to
    // every watcher.
    this.listener = (Function1<ContactInformation.Event, Unit>) listener;
  }

  @Override
  public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterViewBinding) {
    AdapterDelegateViewBindingViewHolder adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    Object binding = adapterViewBinding2.getBinding();
    Function1<ContactInformation.Event, Unit> listener = this.listener;
    // The binding must be a ContactInformationBinding, or this cast throws ClassCastException.
    ContactInformationBinding viewBind = (ContactInformationBinding) binding;
    viewBind.emailInput.getInput().addTextChangedListener(new ContactInformationTextWatcher(listener));
    viewBind.firstNameInput.getInput().addTextChangedListener(new ContactNameWatcher(listener));
    viewBind.lastNameInput.getInput().addTextChangedListener(new ContactLastNameWatcher(listener));
    viewBind.phoneInput.setOnPhoneChangeListener(new PhoneNumberChangeListener(listener));
    SquirePhoneInput squirePhoneInput = viewBind.phoneInput;
    // Resources from the holder's context are passed along with 200 to the helper that yields the
    // maximum height.
    Resources resources = adapterViewBinding2.getContext().getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
    squirePhoneInput.setCountriesInputMaxHeight(com.google.gson.internal.h_2.h(
            200, resources));
    // ContactInformationBinder gets the holder itself, giving it the same binding the listeners
    // above were attached to.
    adapterViewBinding2.bind(new ContactInformationBinder(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
