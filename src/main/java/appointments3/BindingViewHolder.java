/*
 * RecyclerView holder for a text-pair row; it keeps the binding and the shared event relay so the
 * row can report events.
 */
package appointments3;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.TextPairBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    public final TextPairBinding binding;
    public final com.jakewharton.rxrelay2.PublishRelay<AppointmentsView.AppointmentsEvent> eventsStream;

    static {
        // View type code 0 for this holder.
        VIEW_TYPE = 0;
    }

    public BindingViewHolder(TextPairBinding textPairBinding, com.jakewharton.rxrelay2.PublishRelay<AppointmentsView.AppointmentsEvent> observable) {
        // The row's item view is the binding's firstText; super runs before the null checks, so a
        // null binding fails here first.
        super(textPairBinding.firstText);
        Intrinsics.checkNotNullParameter(textPairBinding, "binding");
        Intrinsics.checkNotNullParameter(observable, "eventsStream");
        this.binding = textPairBinding;
        this.eventsStream = observable;
    }

}
