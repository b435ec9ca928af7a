/*
 * Holds one period row's view, the text view inside it, and the selection listener handed in by
 * the adapter. The text view is looked up once here, so every bind can reuse it.
 */
package app.recurring.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.stripe.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodViewHolder<T> extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SelectionListener<T> selectedListener;

    public final MaterialTextView textView;

    public PeriodViewHolder(View view, SelectionListener<T> selectedListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(selectedListener, "selectedListener");
        this.selectedListener = selectedListener;
        // The lookup uses the id text from the imported R class. If the row has no such view, the
        // check below throws here instead of failing later at bind time.
        View findViewById = view.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.text)");
        this.textView = (MaterialTextView) findViewById;
    }
}
