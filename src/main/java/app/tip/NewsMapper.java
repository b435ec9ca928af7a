/*
 * Translates each output of the add-tip feature into the TipAction sent outward. An applied tip
 * keeps its appointment, and dismissal becomes the shared Dismiss instance. Custom tip and percent
 * selections carry their cents and percent values across unchanged.
 */
package app.tip;

import app.addtip.TipAction;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsMapper implements Function1 {
    public static final NewsMapper INSTANCE = new NewsMapper();

    @Override // vy.l_2
    public final Object invoke(Object obj) {
        TipAction tipAction;
        AddTipFeature.Output output = (AddTipFeature.Output) obj;
        Intrinsics.checkNotNullParameter(output, "news");
        if (output instanceof AddTipFeature.Output.OutputTipApplied) {
            tipAction = new TipAction.TipApplied(((AddTipFeature.Output.OutputTipApplied) output).appointment);
        } else if (output instanceof AddTipFeature.Output.OutputDismissed) {
            // Dismiss carries no data, so its single instance is reused.
            tipAction = TipAction.Dismiss.INSTANCE;
        } else if (output instanceof AddTipFeature.Output.OutputCustomTipSelected) {
            tipAction = new TipAction.CustomTipSelected(((AddTipFeature.Output.OutputCustomTipSelected) output).tipInCents);
        } else if (output instanceof AddTipFeature.Output.OutputTipPercentSelected) {
            tipAction = new TipAction.TipPercentSelected(((AddTipFeature.Output.OutputTipPercentSelected) output).tipPercent);
        } else {
            // Any output subtype not matched above throws here; a null argument fails the not-null
            // check before this chain.
            throw new NoWhenBranchMatchedException();
        }
        return tipAction;
    }
}
