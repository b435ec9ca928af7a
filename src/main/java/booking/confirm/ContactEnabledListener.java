/*
 * Bind callback that copies the bound item's enabled flag onto the row's text view;
 * TosBindingInitializer registers one per holder, so it runs on every bind of that holder.
 */
package booking.confirm;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.TextOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactEnabledListener extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<DecoratedListItem, TextOnlyBinding> holder;

    public ContactEnabledListener(AdapterDelegateViewBindingViewHolder<DecoratedListItem, TextOnlyBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(List<?> it) {
        // The payload list is ignored, so full and partial binds both refresh the enabled state.
        this.holder.getBinding().text.setEnabled(this.holder.getItem().getEnabled());
        return Unit.INSTANCE;
    }
}
