/*
 * Binds an icon-and-title row on each bind and switches between a loading state and a content
 * state. While the item is loading, the shimmer runs and the icon is cleared. Otherwise the
 * shimmer is hidden, and the icon, title and trailing action icon are resolved against the
 * holder's Context. The click listener is reset on every bind from the item's flags.
 * ShimmerStopper halts the animation when the view is recycled.
 */
package app.delegates;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.resources.Image;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.booking.chooselocation2.InfoClickListener;
import databinding.IconShimmerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconShimmerBinder extends Lambda implements Function1 {
    /**
     * Each call reads the item, binding and Context through the holder, which keeps a reused view
     * in step with its current item.
     */
    public final AdapterDelegateViewBindingViewHolder<IconTitleListItem, IconShimmerBinding> holder;
    /**
     * The callback takes a String; InfoClickListener gets it with the holder and the flag 3.
     */
    public final Function1<String, Unit> onItemClick;

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable;
        Intrinsics.checkNotNullParameter((List) obj, "it");
        Image image = this.holder.getItem().getIcon();
        Drawable fallbackDrawable = null;
        // Clicks stay enabled only when the item is not loading and is clickable (rows without an
        // icon, as the environment switcher's, take them too).
        // Clearing the listener also removes one left by an earlier item on a reused view.
        if (this.holder.getItem().isLoading() || !this.holder.getItem().isEnabled()) {
            ((RecyclerView.ViewHolder) this.holder).itemView.setOnClickListener(null);
        } else {
            View itemView = this.holder.itemView;
            itemView.setOnClickListener(new InfoClickListener(this.onItemClick, this.holder, 3));
        }
        IconShimmerBinding iconShimmerBinding = this.holder.getBinding();
        // The loading branch touches only the shimmer and the icon; the title and chevron keep
        // whatever the last content bind set.
        if (this.holder.getItem().isLoading()) {
            SquireShimmerLayout squireShimmerLayout = iconShimmerBinding.shimmer;
            squireShimmerLayout.showShimmer(true);
            iconShimmerBinding.icon.setImageDrawable(null);
        } else {
            SquireShimmerLayout squireShimmerLayout2 = iconShimmerBinding.shimmer;
            squireShimmerLayout2.hideShimmer();
            ImageView imageView = iconShimmerBinding.icon;
            Image image2 = this.holder.getItem().getIcon();
            // A null icon clears the image, so the previous item's drawable does not linger on a
            // reused view.
            if (image2 != null) {
                drawable = image2.resolve(this.holder.getContext());
            } else {
                drawable = null;
            }
            imageView.setImageDrawable(drawable);
            TextView textView = iconShimmerBinding.title;
            // Unlike the two images, the title is resolved with no null check.
            textView.setText(this.holder.getItem().getTitle().resolve(this.holder.getContext()));
            ImageView imageView2 = iconShimmerBinding.chevron;
            Image image3 = this.holder.getItem().getActionIcon();
            // A missing action icon likewise clears the chevron.
            imageView2.setImageDrawable(image3 != null ? image3.resolve(this.holder.getContext()) : fallbackDrawable);
        }
        return Unit.INSTANCE;
    }

    public IconShimmerBinder(Function1 function1, AdapterDelegateViewBindingViewHolder adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
        this.onItemClick = function1;
    }
}
