/*
 * Bind callback for the contact card that copies the current item's full name, phone and email
 * into their text views and mirrors its enabled state onto the card. It reads the item from the
 * holder on every call and ignores the payload contents, so any rebind rewrites all three fields
 * rather than only changed ones.
 */
package booking.confirm;

import android.widget.TextView;

import java.util.List;

import app.binding3.ContactInfoBinding;
import textviews.TextViewHelpers;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContactInfoBinder extends Lambda<Unit> implements Function1<List<? extends BookingConfirmContactInfoListItem>, Unit> {

  public final AdapterDelegateViewBindingViewHolder<BookingConfirmContactInfoListItem, ContactInfoBinding> binding;

  public ContactInfoBinder(AdapterDelegateViewBindingViewHolder<BookingConfirmContactInfoListItem, ContactInfoBinding> binding2) {
    super(1);
    this.binding = binding2;
  }

  @Override
  public Unit invoke(List<? extends BookingConfirmContactInfoListItem> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    TextView textView = this.binding.getBinding().fullName;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.fullName");
    TextViewHelpers.applyText(textView, this.binding.getItem().fullName);
    TextView textView2 = this.binding.getBinding().phone;
    Intrinsics.checkNotNullExpressionValue(textView2, "binding.phone");
    TextViewHelpers.applyText(textView2, this.binding.getItem().phone);
    TextView textView3 = this.binding.getBinding().email;
    Intrinsics.checkNotNullExpressionValue(textView3, "binding.email");
    TextViewHelpers.applyText(textView3, this.binding.getItem().email);
    // Both the root and cardBackground are toggled; Android views that are disabled do not
    // dispatch clicks, so an item with isEnabled false makes the card ignore taps on the listener
    // attached to cardBackground.
    this.binding.getBinding().root.setEnabled(this.binding.getItem().isEnabled);
    this.binding.getBinding().cardBackground.setEnabled(this.binding.getItem().isEnabled);
    return Unit.INSTANCE;
  }
}
