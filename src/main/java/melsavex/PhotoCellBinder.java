package melsavex;

import android.content.res.Resources;
import android.widget.ImageView;

import java.util.List;

import app.binding3.PhotoCellBinding;
import app.imageloading.ImageRequestListener;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import eb.a_2;

import kotlin.Unit;

import ma.l_2;

import va.i_2;
import va.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCellBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder;

    public PhotoCellBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder) {
        super(1);
        this.holder = holder;
    }

    /**
     * Payloads are ignored, so every bind resets the cell fully.
     */
    @Override
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");

        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder = this.holder;
        PhotoCellBinding binding = holder.getBinding();
        SquireShimmerLayout showShimmer = binding.imageShimmerLayout;
        // Shimmer and placeholder background are reapplied on each bind. A reused holder may still
        // show the previous photo's final state.
        showShimmer.showShimmer(true);

        ImageView imageView = binding.image;
        imageView.setBackgroundResource(R.drawable.background_rounded_8);

        // The request is tied to itemView and loads the current item's photo URL.
        a_2 request = com.bumptech.glide.b_2.e(holder.itemView).j(holder.getItem().photo.image.url);
        // Transformations are applied in array order.
        l_2[] transformations = new l_2[2];
        transformations[0] = new i_2();
        Object layout = y_2.c;

        Resources resources = holder.itemView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "itemView.resources");

        int radius = com.google.gson.internal.h_2.h(8, resources);
        transformations[1] = new y_2(radius);

        com.bumptech.glide.h_2 requestDefaster = (com.bumptech.glide.h_2) request.s(transformations);

        HideImageShimmer hideShimmer = new HideImageShimmer(binding);
        // HideImageShimmer is passed to the listener and clears the shimmer and placeholder
        // background.
        requestDefaster.u(new ImageRequestListener(null, hideShimmer, 1, null)).y(binding.image);

        return Unit.INSTANCE;
    }
}
