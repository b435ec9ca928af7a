/*
 * Fills a next-available button's icon and label from the holder's current item each time the
 * holder is bound.
 */
package app.booking.chooseTime2;

import java.util.List;

import app.binding3.TimeButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageAndTextBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Kept so that each call reads whatever item the holder is bound to at that moment.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeButtonBinding> holder;

    public ImageAndTextBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeButtonBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        // Payloads must be non-null but are ignored, so icon and text are always set in full.
        Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeButtonBinding> adapterViewBinding = this.holder;
        TimeButtonBinding binding = adapterViewBinding.getBinding();
        // The icon and text are resources resolved against the holder's context at bind time.
        binding.icon.setImageDrawable(adapterViewBinding.getItem().icon.resolve(adapterViewBinding.getContext()));
        binding.text.setText(adapterViewBinding.getItem().text.resolveString(adapterViewBinding.getContext()));
        return Unit.INSTANCE;
    }
}
