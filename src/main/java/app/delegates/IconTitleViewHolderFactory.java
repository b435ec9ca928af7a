/*
 * Inflates the icon-title row and builds an IconShimmerBinding from four required children:
 * chevron, icon, shimmer layout and title. The lookups run in a fixed order and stop at the first
 * missing view, and that view's resource name goes into the exception. The function keeps no state
 * and is shared via INSTANCE.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.compat.ViewBindingFinder;
import databinding.IconShimmerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconTitleViewHolderFactory extends Lambda implements Function2 {
    public static final IconTitleViewHolderFactory INSTANCE = new IconTitleViewHolderFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        View inflate = layoutInflater.inflate(R.layout.component_item_icon_title, viewGroup, false);
        // i always holds the ID of the lookup about to run. If chevron and icon are found but
        // shimmer is not, i is R.id.shimmer when the throw is reached.
        int i = R.id.chevron;
        ImageView imageView = (ImageView) ViewBindingFinder.findChildViewById(R.id.chevron, inflate);
        if (imageView != null) {
            i = R.id.icon;
            ImageView imageView2 = (ImageView) ViewBindingFinder.findChildViewById(R.id.icon, inflate);
            if (imageView2 != null) {
                i = R.id.shimmer;
                SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findChildViewById(R.id.shimmer, inflate);
                if (squireShimmerLayout != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.title, inflate);
                    if (textView != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new IconShimmerBinding((LinearLayout) inflate, imageView, imageView2, squireShimmerLayout, textView);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public IconTitleViewHolderFactory() {
        super(2);
    }
}
