/*
 * Singleton two-argument factory that inflates the Instagram info cell layout and wraps it in a
 * PhotoCellBinding, in the style of a generated view binding. It looks up the image view and the
 * shimmer layout by ID under the inflated root and throws if either is missing. The root itself is
 * used as the binding's ConstraintLayout.
 */
package melsavex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.PhotoCellBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import kotlin.jvm.functions.Function2;

public final class PhotoCellBindingInflater extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final PhotoCellBindingInflater INSTANCE;

    static {
        PhotoCellBindingInflater inflater = new PhotoCellBindingInflater();
        INSTANCE = inflater;
    }

    public PhotoCellBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        View parentView = app.ui.util.UiHelpers.checkedInflate(inflater, "inflater", root, "root",
                R.layout.item_booking_choose_barber_instagram_info_cell, root, false);

        // viewId always holds the ID looked up last, so the error message names the view that was
        // not found.
        int viewId = com.stripe.android.R.id.image;
        ImageView imageView = (ImageView) app.compat.ViewBindingFinder.findChildViewById(com.stripe.android.R.id.image, parentView);
        if (imageView == null) {
            // Example: if the layout lacks the image view, the message ends with that ID's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(viewId)));
        } else {
            viewId = R.id.imageShimmerLayout;
            SquireShimmerLayout imageShimmerLayout = (SquireShimmerLayout) app.compat.ViewBindingFinder.findChildViewById(R.id.imageShimmerLayout, parentView);
            if (imageShimmerLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(viewId)));
            } else {
                // This cast throws a ClassCastException if the layout's root is not a
                // ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) parentView;
                return new PhotoCellBinding(constraintLayout, imageView, imageShimmerLayout);
            }
        }
    }
}
