/*
 * Holder setup for the terms-of-service text row, run once per holder.
 */
package booking.confirm;

import android.text.method.LinkMovementMethod;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.TextOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TosBindingInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<DecoratedListItem, TextOnlyBinding>, Unit> {
    public static final TosBindingInitializer INSTANCE = new TosBindingInitializer();

    public TosBindingInitializer() {
        super(1);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<DecoratedListItem, TextOnlyBinding> holder) {
        // LinkMovementMethod lets link spans in the text respond to taps.
        holder.getBinding().text.setMovementMethod(LinkMovementMethod.getInstance());
        // ContactEnabledListener then keeps the text's enabled state in step with the item on each
        // bind.
        holder.bind(new ContactEnabledListener(holder));
        return Unit.INSTANCE;
    }
}
