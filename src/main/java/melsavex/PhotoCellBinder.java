/*
 * Bind step for a photo cell that runs on each bind of the holder. It shows the shimmer and sets a
 * rounded placeholder background. It then starts a Glide load of the current item's photo URL into
 * the cell's image, center-cropped and with rounded corners. A HideImageShimmer bound to the same
 * binding is handed to the request's listener, so the placeholder state can be undone from there.
 */
package melsavex;

import android.content.res.Resources;
import android.widget.ImageView;

import java.util.List;

import app.binding3.PhotoCellBinding;
import app.imageloading.ImageRequestListener;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.Unit;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCellBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder;

    public PhotoCellBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object payloads) {
        // The payload list is only null-checked; every bind redoes the whole cell, whatever the
        // payloads are.
        Intrinsics.checkNotNullParameter((List) payloads, "it");

        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder = this.holder;
        PhotoCellBinding binding = holder.getBinding();
        SquireShimmerLayout showShimmer = binding.imageShimmerLayout;
        showShimmer.showShimmer(true);

        ImageView imageView = binding.image;
        imageView.setBackgroundResource(R.drawable.background_rounded_8);

        // The item is read from the holder at bind time, so a recycled holder loads the photo it
        // now shows.
        BaseRequestOptions request = Glide.with(holder.itemView).load(holder.getItem().photo.getPhoto().getUrl());
        Transformation[] transformations = new Transformation[2];
        // Transformations apply in array order, so the corners are rounded on the cropped image
        // rather than on the original.
        transformations[0] = new CenterCrop();

        Resources resources = holder.itemView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "itemView.resources");

        int radius = com.google.gson.internal.h_2.h(8, resources);
        transformations[1] = new RoundedCorners(radius);

        RequestBuilder requestDefaster = (RequestBuilder) request.transform(transformations);

        HideImageShimmer hideShimmer = new HideImageShimmer(binding);
        // The load targets the same image view whose placeholder background was set above.
        requestDefaster.listener(new ImageRequestListener(null, hideShimmer)).into(binding.image);

        return Unit.INSTANCE;
    }
}
