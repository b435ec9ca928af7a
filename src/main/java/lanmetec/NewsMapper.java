/*
 * Converts LanmeTec feature output into a Recurrence. A dismissal becomes the shared
 * Recurrence.None, and a chosen period becomes Recurrence.Period with the same week count from
 * getWeeks.
 */
package lanmetec;

import app.recurring.selection.LanmeTecScreen;

import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsMapper
    implements Function1 {

    public static final NewsMapper INSTANCE = new NewsMapper();

    @Override public final Object invoke(Object obj) {
        LanmeTecFeature.Output output = (LanmeTecFeature.Output) obj;
        Intrinsics.checkNotNullParameter(output, "news");
        if(output instanceof LanmeTecFeature.Output.DismissedOutput) {
            return LanmeTecScreen.Recurrence.None.INSTANCE;
        }
        if(output instanceof LanmeTecFeature.Output.Period) {
            return new LanmeTecScreen.Recurrence.Period(((LanmeTecFeature.Output.Period) output).getWeeks());
        }
        // Output subtypes other than these two throw here.
        throw new NoWhenBranchMatchedException();
    }
}
