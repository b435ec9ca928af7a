/*
 * Sets up a row that holds a nested recycler view. When a holder is created, it runs the caller's
 * initializer on that view, registers the given adapter delegates with it, and installs
 * RecyclerViewBinder to feed it child items on every bind. The initializer and the delegate array
 * are fixed at construction and shared by all holders this delegate creates.
 */
package app.delegates;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.Arrays;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.RecyclerViewBinding;
import recycler.adapter.AdapterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewDelegateInitializer extends Lambda implements Function1 {
    /**
     * The same delegate instances are registered on each nested list.
     */
    public final AdapterDelegate<List<AdapterItem>>[] decorations;
    public final Function1<SquireRecyclerView, Unit> initializer;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        SquireRecyclerView squireRecyclerView = ((RecyclerViewBinding) adapterViewBinding.getBinding()).root;
        Function1<SquireRecyclerView, Unit> function1 = this.initializer;
        AdapterDelegate<List<AdapterItem>>[] decorationArr = this.decorations;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "this");
        // Runs before the delegates are added, so the initializer sees the view without them.
        function1.invoke(squireRecyclerView);
        // Arrays.copyOf passes a fresh array to the varargs call instead of the stored one.
        squireRecyclerView.addDelegates(Arrays.copyOf(decorationArr, decorationArr.length));
        // Registered last, so items are bound only into a view that is already configured.
        adapterViewBinding.bind(new RecyclerViewBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public RecyclerViewDelegateInitializer(Function1<? super SquireRecyclerView, Unit> function1, AdapterDelegate<List<AdapterItem>>[] itemDecorationArr) {
        super(1);
        this.initializer = (Function1<SquireRecyclerView, Unit>) function1;
        this.decorations = itemDecorationArr;
    }
}
