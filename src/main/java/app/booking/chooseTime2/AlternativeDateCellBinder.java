/*
 * Binds one waiting-list date button. On every bind it redraws the container background, icon and
 * text from the holder's current WaitingListButtonItem, resolving each resource against the
 * holder's context. DateClickBinder registers it through bind once per view holder.
 */
package app.booking.chooseTime2;

import android.view.View;

import com.privovik.resources.Image;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.TimeButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlternativeDateCellBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<WaitingListButtonItem, TimeButtonBinding> binding;

    @Override
    public final Object invoke(Object payloads) {
        // The payload list is only null-checked, so every bind repaints the whole cell whatever
        // the payloads contain.
        List it = (List) payloads;
        Intrinsics.checkNotNullParameter(it, "it");
        TimeButtonBinding timeButtonBinding = this.binding.getBinding();
        View container = timeButtonBinding.container;
        Image image = this.binding.getItem().backgroundImage;
        // The background image is optional and a null image clears any background left on a
        // recycled view; the icon and text are resolved without a null check.
        container.setBackground(image != null ? image.resolve(this.binding.getContext()) : null);
        timeButtonBinding.icon.setImageDrawable(this.binding.getItem().icon.resolve(this.binding.getContext()));
        timeButtonBinding.text.setText(this.binding.getItem().text.resolve(this.binding.getContext()));
        return Unit.INSTANCE;
    }

    public AlternativeDateCellBinder(AdapterDelegateViewBindingViewHolder<WaitingListButtonItem, TimeButtonBinding> adapterViewBinding) {
        super(1);
        this.binding = adapterViewBinding;
    }
}
