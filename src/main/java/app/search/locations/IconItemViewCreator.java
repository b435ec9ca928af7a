/*
 * Creates the view binding for a text-and-icon search row. It inflates the row layout without
 * attaching it, looks up the avatar and the two text views, and wraps them with the root. If any
 * of them is missing, it throws a NullPointerException naming that view's resource.
 */
package app.search.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.widgets.AvatarWidget;
import com.google.android.material.textview.MaterialTextView;

import app.binding3.TextAndIconBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconItemViewCreator extends Lambda<TextAndIconBinding> implements Function2<LayoutInflater, ViewGroup, TextAndIconBinding> {
    public static final IconItemViewCreator INSTANCE = new IconItemViewCreator();

    public IconItemViewCreator() {
        super(2);
    }

    @Override
    public final TextAndIconBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToRoot is false so the adapter can attach the row itself.
        View inflateView = layoutInflater.inflate(R.layout.item_search_item_with_icon, viewGroup, false);
        // i always holds the id of the lookup in progress. For example, if primaryText is not
        // found, i is already R.id.primaryText and the message names it.
        int i = com.google.firebase.R.id.icon;
        AvatarWidget avatarWidget = (AvatarWidget) app.compat.ViewBindingFinder.findChildViewById(com.google.firebase.R.id.icon, inflateView);
        if (avatarWidget != null) {
            i = R.id.primaryText;
            MaterialTextView materialTextView = (MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.primaryText, inflateView);
            if (materialTextView != null) {
                i = R.id.secondaryText;
                MaterialTextView materialTextView2 = (MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.secondaryText, inflateView);
                if (materialTextView2 != null) {
                    // The root is cast to LinearLayout, so the layout's root must be one.
                    return new TextAndIconBinding((LinearLayout) inflateView, avatarWidget, materialTextView, materialTextView2);
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = inflateView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
