/*
 * Initializer that resolves a Color against the Context it is given and writes the resulting int
 * into a shared IntRef, where TextColorBinder later reads it.
 */
package ellelin;

import android.content.Context;

import com.privovik.resources.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ContextInitializer extends Lambda implements Function1 {
    public final Ref.IntRef holder;
    public final Color color;

    @Override
    public Object invoke(Object p) {
        // The generic Function1 entry casts to Context, so any other argument type throws
        // ClassCastException; on success it yields Unit.
        invoke((Context)p);
        return Unit.INSTANCE;
    }


    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$init");
        this.holder.element = this.color.resolve(context);
    }

    public ContextInitializer(Ref.IntRef holder, Color color) {
        super(1);
        this.holder = holder;
        this.color = color;
    }
}
