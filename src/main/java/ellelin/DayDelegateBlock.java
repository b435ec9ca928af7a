/*
 * Configuration block for a DayDelegateConfig: it installs a ContextInitializer and a
 * TextColorBinder that share one new IntRef, so the color resolved at init is the one every bind
 * applies.
 */
package ellelin;

import com.privovik.resources.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DayDelegateBlock extends Lambda implements Function1 {
    public final Color color;

    @Override
    public Object invoke(Object p) {
        invoke((DayDelegateConfig<DayItem>)p);
        return Unit.INSTANCE;
    }


    public final void invoke(DayDelegateConfig<DayItem> config) {
        Intrinsics.checkNotNullParameter(config, "$this$squireDayDelegate");
        // Until the initializer runs, element keeps its default 0, so a bind before init sets text
        // color 0.
        Ref.IntRef holder = new Ref.IntRef();
        config.initializer = new ContextInitializer(holder, this.color);
        config.binder = new TextColorBinder(holder);
    }

    public DayDelegateBlock(Color.ResColor color) {
        super(1);
        this.color = color;
    }
}
