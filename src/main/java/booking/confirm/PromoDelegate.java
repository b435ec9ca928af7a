package booking.confirm;

import app.binding3.PromoBinding;
import ky.Unit;
import vy.Function1;
import wu.AdapterViewBinding;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Promo rows need no click handling, so only the text binder is registered. It is stateless, so
 * one INSTANCE is shared.
 */
public final class PromoDelegate extends Lambda implements Function1<AdapterViewBinding<? extends PromoOrGiftCardListItem, ? extends PromoBinding>, Unit> {

  public static final PromoDelegate INSTANCE = new PromoDelegate();

  public PromoDelegate() {
    super(1);
  }

  @Override
  public Unit invoke(AdapterViewBinding<? extends PromoOrGiftCardListItem, ? extends PromoBinding> adapterViewBinding) {
    AdapterViewBinding adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    adapterViewBinding2.bind(new PromoBinder(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
