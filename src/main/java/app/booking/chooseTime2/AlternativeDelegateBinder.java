package app.booking.chooseTime2;

import app.binding3.ShimmerPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wu.a_2;

/**
 * Passes only shimmer show and hide actions for a DefaultDecorationItem holder, both wrapping this
 * holder. Unlike the header binder, it gives no bind action.
 */
public final class AlternativeDelegateBinder extends Lambda implements Function1<a_2<DefaultDecorationItem, ShimmerPairBinding>, Unit> {
    public static final AlternativeDelegateBinder instance = new AlternativeDelegateBinder();

    public AlternativeDelegateBinder() {
        super(1);
    }

    @Override
    public final Unit invoke(a_2<DefaultDecorationItem, ShimmerPairBinding> adapterViewBinding) {
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        adapterViewBinding.c(new ShowAlternativeShimmerAction(adapterViewBinding));
        adapterViewBinding.d(new HideAlternativeShimmerAction(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
