/*
 * Setup block for the title row delegate. For each holder it registers an AlternativeTitleBinder,
 * so the text is set on every bind and not once at creation.
 */
package app.booking.chooseTime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlternativeTitleDelegate extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every holder.
     */
    public static final AlternativeTitleDelegate INSTANCE = new AlternativeTitleDelegate();

    public AlternativeTitleDelegate() {
        super(1);
    }

    @Override
    public final Object invoke(Object adapterViewBinding) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) adapterViewBinding;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // The binder keeps a reference to this holder, so each holder needs its own binder.
        holder.bind(new AlternativeTitleBinder(holder));
        return Unit.INSTANCE;
    }
}
