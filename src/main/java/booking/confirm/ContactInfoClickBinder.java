/*
 * Setup block for the contact card's view holder: it attaches the click action to cardBackground,
 * clips that view to its outline, and registers ContactInfoBinder to fill the card on each bind.
 */
package booking.confirm;

import android.view.View;

import app.binding3.ContactInfoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ContactInfoClickBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<? extends BookingConfirmContactInfoListItem, ? extends ContactInfoBinding>, Unit> {

  public final Function0<Unit> onClickAction;

  public ContactInfoClickBinder(Function0<Unit> onClickAction2) {
    super(1);
    this.onClickAction = onClickAction2;
  }

  @Override
  public Unit invoke(AdapterDelegateViewBindingViewHolder<? extends BookingConfirmContactInfoListItem, ? extends ContactInfoBinding> adapterViewBinding) {
    AdapterDelegateViewBindingViewHolder adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    View view = ((ContactInfoBinding) adapterViewBinding2.getBinding()).cardBackground;
    Function0<Unit> function0 = this.onClickAction;
    // Kind 0 makes ActionClickListener invoke this action directly with no arguments, so the
    // action receives nothing about the tapped card. The clipping on the next line is set once
    // because it does not depend on the item; it crops cardBackground's drawing to its outline,
    // such as a rounded background shape.
    view.setOnClickListener(new ActionClickListener(function0, 0));
    ((ContactInfoBinding) adapterViewBinding2.getBinding()).cardBackground.setClipToOutline(true);
    adapterViewBinding2.bind(new ContactInfoBinder(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
