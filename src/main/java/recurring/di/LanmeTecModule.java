/*
 * Toothpick module that binds LanmeTecBuilder.Params to one instance carrying the given
 * appointment id; a null id fails before the binding is made.
 */
package recurring.di;

import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder;

import kotlin.jvm.internal.Intrinsics;
import toothpick.config.Module;

public final class LanmeTecModule extends Module {
    public LanmeTecModule(String appointmentId) {
        Intrinsics.checkNotNullParameter(appointmentId, "appointmentId");
        bind(LanmeTecBuilder.Params.class).toInstance(new LanmeTecBuilder.Params(appointmentId));
    }
}
