/*
 * Bind callback for the promo or gift card row that resolves the item's left and right texts
 * against the holder's context and sets them on the two text views.
 */
package booking.confirm;

import android.widget.TextView;

import java.util.List;

import app.binding3.PromoBinding;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PromoBinder extends Lambda<Unit> implements Function1<List<? extends PromoOrGiftCardListItem>, Unit> {

  public final AdapterDelegateViewBindingViewHolder<PromoOrGiftCardListItem, PromoBinding> binding;

  public PromoBinder(AdapterDelegateViewBindingViewHolder<PromoOrGiftCardListItem, PromoBinding> binding2) {
    super(1);
    this.binding = binding2;
  }

  @Override
  public Unit invoke(List<? extends PromoOrGiftCardListItem> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Both values are read from the holder's current item on every call and the payload list is
    // only null-checked, so any rebind rewrites both texts; resolve is called with no null check,
    // so getLeft and getRight must not return null.
    TextView textView = this.binding.getBinding().leftTextView;
    textView.setText(this.binding.getItem().getLeft().resolve(this.binding.getContext()));
    TextView textView2 = this.binding.getBinding().rightTextView;
    textView2.setText(this.binding.getItem().getRight().resolve(this.binding.getContext()));
    return Unit.INSTANCE;
  }
}
