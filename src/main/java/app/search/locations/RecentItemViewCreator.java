/*
 * Creates the binding for a recent search row whose inflated root is itself the text view, so no
 * child lookups are needed.
 */
package app.search.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;
import com.google.android.material.textview.MaterialTextView;

import app.binding3.MaterialTextPairBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentItemViewCreator extends Lambda<MaterialTextPairBinding> implements Function2<LayoutInflater, ViewGroup, MaterialTextPairBinding> {
    public static final RecentItemViewCreator INSTANCE = new RecentItemViewCreator();

    public RecentItemViewCreator() {
        super(2);
    }

    @Override
    public final MaterialTextPairBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToRoot is false so the adapter attaches the row itself.
        View inflateView = layoutInflater.inflate(R.layout.item_search_recent, viewGroup, false);
        if (inflateView != null) {
            // Throws a ClassCastException if the layout root is not a MaterialTextView.
            MaterialTextView materialTextView = (MaterialTextView) inflateView;
            // The same view fills both binding slots, which RecentItemDelegate and
            // RecentItemBinder rely on.
            return new MaterialTextPairBinding(materialTextView, materialTextView);
        }
        throw new NullPointerException("rootView");
    }
}
