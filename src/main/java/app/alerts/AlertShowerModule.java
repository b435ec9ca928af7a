/*
 * Dependency module for the alert fragment. Its constructor only rejects a null fragment and
 * registers no bindings.
 */
package app.alerts;

import com.privovik.alerts.AlertShowerFragment;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class AlertShowerModule extends Module {
    public AlertShowerModule(AlertShowerFragment alertShowerFragment) {
        Intrinsics.checkNotNullParameter(alertShowerFragment, "fragment");
    }
}
