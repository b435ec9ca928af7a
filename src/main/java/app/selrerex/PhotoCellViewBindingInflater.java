/*
 * Singleton that inflates the photo cell layout and wraps its root, image view and shimmer layout
 * in a PhotoCellBinding, throwing if either child view is missing.
 */
package app.selrerex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.PhotoCellBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class PhotoCellViewBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PhotoCellViewBindingInflater INSTANCE = new PhotoCellViewBindingInflater();

    public PhotoCellViewBindingInflater() {
        super(2);
    }

    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View view = UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root",
                com.privovik.SquireHobokenHair.R.layout.item_booking_about_location_photo_cell, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int id = com.stripe.android.R.id.image;
        // Lookups run in order and id is moved forward before each one, so the error names the
        // first missing view: if the image is found but the shimmer layout is not, id already
        // holds imageShimmerLayout when the message is built.
        ImageView image = (ImageView) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.image, view);
        if (image != null) {
            id = com.privovik.SquireHobokenHair.R.id.imageShimmerLayout;
            SquireShimmerLayout shimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findChildViewById(
                    com.privovik.SquireHobokenHair.R.id.imageShimmerLayout, view);
            if (shimmerLayout != null) {
                // The root is cast to ConstraintLayout only after both children are found; a root
                // of another type throws ClassCastException.
                return new PhotoCellBinding((ConstraintLayout) view, image, shimmerLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
