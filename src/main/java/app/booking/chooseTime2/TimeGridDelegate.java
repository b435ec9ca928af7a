/*
 * Sets up, once per view holder, the placeholder grid for a BookingChooseTimeLoadingItem. It
 * configures the inner RecyclerView with one delegate for the placeholder cells and adds spacing.
 * It also ties the shimmer to attach and detach of the view, and leaves sizing and filling to
 * ShimmerGridUpdater on each bind.
 */
package app.booking.chooseTime2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding3.BookingTimeListBinding;
import app.pickers.GridSpacingDecoration;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeGridDelegate extends Lambda implements Function1 {
    public static final TimeGridDelegate INSTANCE = new TimeGridDelegate();

    public TimeGridDelegate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object holderObject) {
        AdapterDelegateViewBindingViewHolder<BookingChooseTimeLoadingItem, BookingTimeListBinding> holder = (AdapterDelegateViewBindingViewHolder<BookingChooseTimeLoadingItem, BookingTimeListBinding>) holderObject;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Two spans is only a starting value; ShimmerGridUpdater replaces it with the loading
        // item's column count on every bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 2);
        SquireRecyclerView squireRecyclerView = holder.getBinding().recyclerView;
        squireRecyclerView.setNestedScrollingEnabled(false);
        LoadingItemViewFactory loadingItemViewFactory = LoadingItemViewFactory.INSTANCE;
        NoOpDelegateBinder noOpDelegateBinder = NoOpDelegateBinder.INSTANCE;
        LoadingItemPredicate loadingItemPredicate = new LoadingItemPredicate();
        BarberDelegateViewFactory barberDelegateViewFactory = BarberDelegateViewFactory.INSTANCE;
        // The parts are the binding factory, the match test, an initializer that sets nothing up
        // and the layout-inflater provider, in the order the delegate takes them.
        squireRecyclerView.addDelegates(new AdapterDelegate[]{new DslViewBindingListAdapterDelegate(loadingItemViewFactory, loadingItemPredicate, noOpDelegateBinder, barberDelegateViewFactory)});
        squireRecyclerView.setLayoutManager(gridLayoutManager);
        squireRecyclerView.addItemDecoration(new GridSpacingDecoration(com.google.gson.internal.h_2.e(R.dimen.grid_0_5, squireRecyclerView)));
        // The shimmer runs only while the view is in a window and starts again each time it is
        // reattached.
        holder.onViewAttachedToWindow(new ShowShimmerAction3(holder));
        holder.onViewDetachedFromWindow(new HideShimmerAction3(holder));
        holder.bind(new ShimmerGridUpdater(gridLayoutManager, holder));
        return Unit.INSTANCE;
    }
}
