/*
 * Creates the binding for a plain text search row. It inflates the layout without attaching it,
 * finds the one text view, and wraps it with the root, which is cast to FrameLayout.
 */
package app.search.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privovik.SquireHobokenHair.R;
import com.google.android.material.textview.MaterialTextView;

import app.binding3.FrameTextBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemViewCreator extends Lambda<FrameTextBinding> implements Function2<LayoutInflater, ViewGroup, FrameTextBinding> {
    public static final TextItemViewCreator INSTANCE = new TextItemViewCreator();

    public TextItemViewCreator() {
        super(2);
    }

    @Override
    public final FrameTextBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        View inflateView = layoutInflater.inflate(R.layout.item_search_text, viewGroup, false);
        // There is a single lookup, so the error path below names the id directly without tracking
        // it.
        MaterialTextView materialTextView = (MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(com.stripe.android.R.id.text, inflateView);
        if (materialTextView != null) {
            return new FrameTextBinding((FrameLayout) inflateView, materialTextView);
        }
        // Reached only when the text view is missing; the message carries the full resource name.
        String resourceName = inflateView.getResources().getResourceName(com.stripe.android.R.id.text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
