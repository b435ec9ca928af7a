/*
 * Inflates the shop-location row and builds ItemShopLocationBinding after finding five children in
 * order: address, directions, location image, location pin and name. The nested checks stop at the
 * first null, and the throw at the end reports that view's resource name.
 */
package app.booking.thankyou2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewBindingFinder;
import app.binding3.ItemShopLocationBinding;
import app.ui.util.UiHelpers;

import com.privovik.SquireHobokenHair.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShopLocationInflater extends Lambda implements Function2 {
    public static final ShopLocationInflater INSTANCE = new ShopLocationInflater();

    @Override
    public final Object invoke(Object inflater, Object root) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) root;
        View inflate = UiHelpers.inflateView(layoutInflater, "inflater", viewGroup, "root", R.layout.item_shop_location, viewGroup, false);
        // Holds the ID being looked up so that a missing view can be reported by name
        int i = R.id.shopAddress;
        TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.shopAddress, inflate);
        if (textView != null) {
            i = R.id.shopDirections;
            TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(R.id.shopDirections, inflate);
            if (textView2 != null) {
                i = R.id.shopLocationImage;
                // This image is the one ShopLocationDelegate later clips to its outline.
                ImageView imageView = (ImageView) ViewBindingFinder.findChildViewById(R.id.shopLocationImage, inflate);
                if (imageView != null) {
                    i = R.id.shopLocationPin;
                    // The pin only has to exist. It is not passed to the binding.
                    ImageView imageView2 = (ImageView) ViewBindingFinder.findChildViewById(R.id.shopLocationPin, inflate);
                    if (imageView2 != null) {
                        i = R.id.shopName;
                        TextView textView3 = (TextView) ViewBindingFinder.findChildViewById(R.id.shopName, inflate);
                        if (textView3 != null) {
                            // The root must be a ConstraintLayout. The binding receives address,
                            // directions, image and name, in that order.
                            return new ItemShopLocationBinding((ConstraintLayout) inflate, textView, textView2, imageView, textView3);
                        }
                    }
                }
            }
        }
        // For example, a layout without shopLocationPin reaches here with i set to
        // R.id.shopLocationPin.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ShopLocationInflater() {
        super(2);
    }
}
