/*
 * Setup block for the promo or gift card row that only registers PromoBinder; the row gets no
 * click listener here. It captures nothing, so one shared INSTANCE serves every holder.
 */
package booking.confirm;

import app.binding3.PromoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<? extends PromoOrGiftCardListItem, ? extends PromoBinding>, Unit> {

  public static final PromoDelegate INSTANCE = new PromoDelegate();

  public PromoDelegate() {
    super(1);
  }

  @Override
  public Unit invoke(AdapterDelegateViewBindingViewHolder<? extends PromoOrGiftCardListItem, ? extends PromoBinding> adapterViewBinding) {
    AdapterDelegateViewBindingViewHolder adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    // PromoBinder keeps the holder, not its item, so each bind reads whatever item is current.
    adapterViewBinding2.bind(new PromoBinder(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
