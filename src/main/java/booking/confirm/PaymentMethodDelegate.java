/*
 * Setup block for a payment-method row's view holder. It wires the whole row to the code action
 * and, when one is given, the edit label to the edit action, both actions taking a String, then
 * registers PaymentMethodPayloadBinder to fill the row on each bind.
 */
package booking.confirm;

import android.view.View;

import app.binding3.PaymentMethodBinding;
import app.search.locations.FeeInfoClickListener;
import app.search.locations.IconClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<? extends BookingConfirmPaymentMethodListItem, ? extends PaymentMethodBinding>, Unit> {

  public final Function1<String, Unit> editClickAction;
  public final Function1<String, Unit> codeClickAction;

  public PaymentMethodDelegate(Function1<String, Unit> editClickAction2, Function1 function1) {
    super(1);
    this.editClickAction = editClickAction2;
    this.codeClickAction = function1;
  }

  @Override
  public Unit invoke(AdapterDelegateViewBindingViewHolder<? extends BookingConfirmPaymentMethodListItem, ? extends PaymentMethodBinding> adapterViewBinding) {
    AdapterDelegateViewBindingViewHolder adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    androidx.viewbinding.ViewBinding viewBinding = adapterViewBinding2.getBinding();
    Function1<String, Unit> editClickAction = this.editClickAction;
    Function1<String, Unit> function1 = this.codeClickAction;
    // The generic binding is cast once; the holder must carry a PaymentMethodBinding or this
    // throws ClassCastException.
    PaymentMethodBinding paymentMethodBinding = (PaymentMethodBinding) viewBinding;
    View view = paymentMethodBinding.root;
    view.setOnClickListener(new IconClickListener(function1, adapterViewBinding2, 1));
    // Clipping is applied once at setup, cropping the row's drawing to its outline.
    view.setClipToOutline(true);
    // A null edit action leaves the edit view without a listener from this block, while the row
    // click above is attached in every case.
    if (editClickAction != null) {
      paymentMethodBinding.edit.setOnClickListener(new FeeInfoClickListener(editClickAction, adapterViewBinding2, 2));
    }
    adapterViewBinding2.bind(new PaymentMethodPayloadBinder(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
