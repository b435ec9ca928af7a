/*
 * A recycler-view initializer that does nothing: after a null check it returns Unit and leaves the
 * view as inflated. Its shape matches the initializer that RecyclerViewDelegateInitializer runs on
 * each nested list.
 */
package app.delegates;

import com.privovik.squireui.list.SquireRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyRecyclerViewInitializer extends Lambda implements Function1 {
    public static final EmptyRecyclerViewInitializer INSTANCE = new EmptyRecyclerViewInitializer();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SquireRecyclerView) obj, "$this$null");
        return Unit.INSTANCE;
    }

    public EmptyRecyclerViewInitializer() {
        super(1);
    }
}
