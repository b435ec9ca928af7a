/*
 * Holds one cell of the gallery image list. It keeps the click callback it was given, a spacing
 * value computed from 12 and the item view's resources, and the image view found in the cell.
 * ColorProvider reads the primary colour from the item view's context each time it is invoked.
 */
package profile.choosepicture;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned 0 in the static block; a single constant view type for this holder.
     */
    public static final int VIEW_TYPE;
    public final Function1<GalleryRepository.Image, Unit> onItemClick;
    public final int spacingPx;
    public final AppCompatImageView imageView;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Both arguments are checked for null first; the listener is stored with a cast to the exact
     * Image-to-Unit function type.
     */
    public GalleryImageViewHolder(View view, Function1<? super GalleryRepository.Image, Unit> itemClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");

        this.onItemClick = (Function1<GalleryRepository.Image, Unit>) itemClickListener;
        spacingPx = com.google.gson.internal.h_2.h(12, itemView.getResources());
        // The converted value is not stored.
        com.google.gson.internal.h_2.h(1, itemView.getResources());
        // The lazy colour is created but never read.
        LazyKt.lazy(new ColorProvider());

        // The id comes from the Stripe library's R class. findViewById returns null when the cell
        // has no such view, and the check below turns that into an immediate failure.
        View findViewById = view.findViewById(com.stripe.android.R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.image)");
        this.imageView = (AppCompatImageView) findViewById;
    }

    /**
     * An inner class, so it can reach the holder's itemView; every invoke resolves the colour
     * again and returns it boxed as an Integer.
     */
    public final class ColorProvider extends Lambda implements Function0 {
        public ColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = GalleryImageViewHolder.this.itemView.getContext();
            return Integer.valueOf(ContextCompat.getColor(context, R.color.primaryColor));
        }
    }
}
