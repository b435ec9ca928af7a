/*
 * Inflates the shop-info header layout and wraps its ConstraintLayout root with the address,
 * alias, name and thumbnail views in a ShopInfoBinding. Children are looked up in that order, with
 * missingId updated before each lookup, so the exception names the first view not found.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ShopInfoBinding;
import com.privovik.SquireHobokenHair.R;
import com.google.android.material.textview.MaterialTextView;
import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShopInfoBindingFactory extends Lambda<ShopInfoBinding> implements Function2<LayoutInflater, ViewGroup, ShopInfoBinding> {
    public static final ShopInfoBindingFactory INSTANCE = new ShopInfoBindingFactory();

    public ShopInfoBindingFactory() {
        super(2);
    }

    @Override
    public final ShopInfoBinding invoke(LayoutInflater inflater, ViewGroup root) {
        // Inflated without attaching; root only supplies layout params.
        View view = inflater.inflate(R.layout.item_booking_confirm_shop_info, root, false);
        int missingId = R.id.shopAddress;
        MaterialTextView shopAddress = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shopAddress, view);
        if (shopAddress != null) {
            missingId = R.id.shopAlias;
            MaterialTextView shopAlias = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shopAlias, view);
            if (shopAlias != null) {
                missingId = R.id.shopName;
                MaterialTextView shopName = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shopName, view);
                if (shopName != null) {
                    // For example, when address, alias and name are found but the thumbnail is
                    // not, the message names the resource name of R.id.shopThumbnail.
                    missingId = R.id.shopThumbnail;
                    AppCompatImageView shopThumbnail = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.shopThumbnail, view);
                    if (shopThumbnail != null) {
                        // A root that is not a ConstraintLayout makes this cast throw
                        // ClassCastException.
                        return new ShopInfoBinding((ConstraintLayout) view, shopAddress, shopAlias, shopName, shopThumbnail);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
