/*
 * Fills a BarberAndMainServiceListItem into its row each time the holder is bound. The constructor
 * keeps the holder, and invoke reads the current item and binding from it. It shows either the
 * loaded avatar or the fallback image, depending on whether barberInitials is null, and then sets
 * four texts. The payload list is only null-checked, so every bind rewrites the whole row.
 */
package app.booking.thankyou2;

import android.view.View;

import app.binding3.ItemBookingThankYouBarberAndMainServiceBinding;

import com.privovik.squireui.images.SquireAvatarView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BarberThankYouBinder extends Lambda implements Function1 {
    /**
     * The item and binding are fetched from this holder on every invoke, so each bind uses
     * whatever item the holder carries at that moment.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAndMainServiceListItem, ItemBookingThankYouBarberAndMainServiceBinding> holder;

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) it, "it");
        ItemBookingThankYouBarberAndMainServiceBinding binding = holder.getBinding();
        // Without a specific barber the generic "any barber" image is shown instead of the avatar
        if (holder.getItem().barberInitials == null) {
            View barberAvatar = binding.barberAvatar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(barberAvatar, "barberAvatar");
            // 8 is View.GONE, so the hidden avatar takes no layout space. The 0 just below is
            // View.VISIBLE.
            barberAvatar.setVisibility(8);
            View avatarForAnyBarber = binding.avatarForAnyBarber;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatarForAnyBarber, "avatarForAnyBarber");
            avatarForAnyBarber.setVisibility(0);
        } else {
            View barberAvatar2 = binding.barberAvatar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(barberAvatar2, "barberAvatar");
            barberAvatar2.setVisibility(0);
            View avatarForAnyBarber2 = binding.avatarForAnyBarber;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatarForAnyBarber2, "avatarForAnyBarber");
            avatarForAnyBarber2.setVisibility(8);
            SquireAvatarView squireAvatarView = binding.barberAvatar;
            String barberInitials = holder.getItem().barberInitials;
            // The initials are read from the item again and asserted non-null, which matches the
            // null test that chose this branch.
            kotlin.jvm.internal.Intrinsics.checkNotNull(barberInitials);
            String barberPhotoUrl = holder.getItem().barberPhotoUrl;
            // barberPhotoUrl is passed without a null check, so Load receives it as it is.
            squireAvatarView.setState(new SquireAvatarView.AvatarState.Load(barberInitials, barberPhotoUrl));
        }
        // Texts are resolved against holder.getContext() on each bind rather than stored.
        binding.barberName.setText(holder.getItem().barberName.resolve(holder.getContext()));
        binding.totalPrice.setText(holder.getItem().totalPrice.resolve(holder.getContext()));
        binding.serviceName.setText(holder.getItem().serviceName.resolve(holder.getContext()));
        binding.servicePrice.setText(holder.getItem().servicePrice.resolve(holder.getContext()));
        // Returns Unit because the holder's bind callback is a Kotlin function with no result.
        return Unit.INSTANCE;
    }

    public BarberThankYouBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAndMainServiceListItem, ItemBookingThankYouBarberAndMainServiceBinding> holder) {
        // The 1 is the arity of this Function1, recorded by the Kotlin Lambda base.
        super(1);
        this.holder = holder;
    }
}
