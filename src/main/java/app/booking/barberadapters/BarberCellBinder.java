/*
 * Bind step for a barber cell. It is invoked with a payload list that it null-checks but otherwise
 * ignores. On every run it reads the holder's current item and rewrites the selection, avatar,
 * name, availability, lock icon and info-button visibility. No view therefore keeps values from an
 * item the holder showed before.
 */
package app.booking.barberadapters;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.resources.Image;
import com.privovik.squireui.images.SquireAvatarView;

import java.util.List;

import app.binding3.BarberCellBinding;

/* Fills a barber cell from its item; the info button shows only for unselected barbers with Instagram. */
public final class BarberCellBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberCellListItem, BarberCellBinding> $this_adapterDelegateViewBinding;

    public BarberCellBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberCellListItem, BarberCellBinding> adapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object o) {
        // The list is only null-checked, so a partial payload still triggers a full rebind.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) o, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberCellListItem, BarberCellBinding> holder = this.$this_adapterDelegateViewBinding;
        BarberCellBinding barberCellBinding = holder.getBinding();
        barberCellBinding.card.setSelected(holder.getItem().selected);
        barberCellBinding.avatar.setState(new SquireAvatarView.AvatarState.Load(holder.getItem().barberNameInitials, holder.getItem().barberPhotoUrl));
        // The name is resolved with the holder's context, while the availability text and the lock
        // image are resolved with the binding's root context.
        barberCellBinding.barberName.setText(holder.getItem().barberName.resolve(holder.getContext()));
        barberCellBinding.textAvailability.setText(holder.getItem().barberAvailability.resolve(CommonUtilsKt.getRootContext(barberCellBinding)));
        Image lockedImage = holder.getItem().lockedImage;
        // A null lockedImage clears the drawable; otherwise the image is resolved and set.
        barberCellBinding.lockState.setImageDrawable(lockedImage != null ? lockedImage.resolve(CommonUtilsKt.getRootContext(barberCellBinding)) : null);
        // 0 and 8 are View.VISIBLE and View.GONE, so the lock icon shows only when an image
        // exists.
        barberCellBinding.lockState.setVisibility(lockedImage != null ? 0 : 8);
        // Example: hasInstagram true with selected false gives VISIBLE. If either condition fails
        // the button is GONE, so a selected barber never shows its info button.
        barberCellBinding.barberInfo.setVisibility(holder.getItem().hasInstagram && !holder.getItem().selected ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}
