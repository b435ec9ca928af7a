package booking.confirm;

import java.util.List;

import adapter.AdapterViewBinding;
import app.binding3.TextOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on every bind, payload binds included, and copies the item's enabled flag onto the text
 * view.
 */
public final class ContactEnabledListener extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterViewBinding<DecoratedListItem, TextOnlyBinding> holder;

    public ContactEnabledListener(AdapterViewBinding<DecoratedListItem, TextOnlyBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(List<?> it) {
        this.holder.binding.text.setEnabled(this.holder.getItem().enabled);
        return Unit.INSTANCE;
    }
}
