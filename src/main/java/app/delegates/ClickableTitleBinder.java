/*
 * Configuration block for a clickable block-text delegate. When an onClick callback is present, it
 * installs on the row a BarberActionClickListener built from that callback and the holder. In
 * every case it registers a BlockTextBinder to render the title.
 */
package app.delegates;

import app.booking.barberadapters.BarberActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickableTitleBinder extends Lambda implements Function1 {
    public final Function1<String, Unit> onClick;

    public ClickableTitleBinder(Function1<? super String, Unit> function1) {
        super(1);
        this.onClick = (Function1<String, Unit>) function1;
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        Function1<String, Unit> function1 = this.onClick;
        // A null callback leaves the row without a click listener while the text is still bound.
        if (function1 != null) {
            holder.itemView.setOnClickListener(new BarberActionClickListener(function1, holder, 4));
        }
        holder.bind(new BlockTextBinder(holder));
        return Unit.INSTANCE;
    }
}
