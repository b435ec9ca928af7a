/*
 * Wires the three tap targets of a header row whose view holder carries a NearbySearchBinding,
 * then hands the holder a renderer. Each constructor callback goes to its own view, wrapped in a
 * different listener class with its own kind code. After the listeners are set, bind receives a
 * SearchStateRenderer built around the same holder.
 */
package app.booking.chooselocation2;

import android.view.View;

import app.appointment.details.MultiClickListener;
import app.binding3.NearbySearchBinding;
import app.booking.barberadapters.ActionClickListener;
import app.splash.ViewClickListener;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * super(1) gives arity one, so an instance can be passed wherever a one-argument Kotlin function
 * is expected.
 */
public final class BindButtonsLambda extends Lambda implements Function1 {

    public final Function0<Unit> onPrimaryClick;

    public final Function0<Unit> onSecondaryClick;

    public final Function0<Unit> onTertiaryClick;

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an AdapterDelegateViewBindingViewHolder whose binding is a
        // NearbySearchBinding; any other binding makes the casts below throw.
        AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) p1;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        View primary = ((NearbySearchBinding) $this$adapterDelegateViewBinding.getBinding()).nearby;
        primary.setOnClickListener(new ActionClickListener(this.onPrimaryClick, 1));
        View secondary = ((NearbySearchBinding) $this$adapterDelegateViewBinding.getBinding()).search;
        secondary.setOnClickListener(new ViewClickListener(this.onSecondaryClick, 9));
        View tertiary = ((NearbySearchBinding) $this$adapterDelegateViewBinding.getBinding()).searchButtonLayout;
        tertiary.setOnClickListener(new MultiClickListener(this.onTertiaryClick, 11));
        // The renderer wraps this same holder, so it works on the views whose listeners were just
        // set.
        $this$adapterDelegateViewBinding.bind(new SearchStateRenderer($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }

    /**
     * The first callback goes to the nearby view, the second to the search view and the third to
     * searchButtonLayout.
     */
    public BindButtonsLambda(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03) {
        super(1);
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onTertiaryClick = function03;
    }
}
