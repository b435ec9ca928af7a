/*
 * Forwards log calls to the tree currently held in Logs.tree. Priorities 5 and 6 go to its error
 * method along with the throwable, and every other priority goes to debug with the message alone.
 */
package app.logging2;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import analytics.Telemetry;

import logs.LogTree;
import logs.Logs;

import trees.ConfigurableTree;
import trees.DefaultTree;

import kotlin.jvm.internal.Intrinsics;

public final class TelemetryLogHandler implements LogHandler {
    public final Telemetry telemetry;

    public TelemetryLogHandler(Telemetry telemetry) {
        Intrinsics.checkNotNullParameter(telemetry, "telemetry");
        this.telemetry = telemetry;
    }

    @Override // app.logging2.LogHandler
    public final void log(int priority, String message, Throwable throwable, LinkedHashMap attributes, CopyOnWriteArraySet tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Telemetry telemetry = this.telemetry;
        // Priorities 5 and 6 (warning and error) are reported together with the throwable.
        if (priority != 5 && priority != 6) {
            telemetry.getClass();
            LogTree logTree = Logs.tree;
            // When the installed tree is null or is not a ConfigurableTree, a new DefaultTree is
            // built for this one call and then dropped.
            ConfigurableTree configurableTree = logTree instanceof ConfigurableTree ? (ConfigurableTree) logTree : null;
            if (configurableTree == null) {
                configurableTree = new DefaultTree();
            }
            // The throwable is not forwarded on this path, so a priority 4 call that carries an
            // exception logs only its text.
            configurableTree.debug(message);
            return;
        }
        telemetry.getClass();
        // Logs.tree is read on every call, so replacing it affects the next message.
        LogTree logTree2 = Logs.tree;
        ConfigurableTree configurableTree2 = logTree2 instanceof ConfigurableTree ? (ConfigurableTree) logTree2 : null;
        if (configurableTree2 == null) {
            configurableTree2 = new DefaultTree();
        }
        configurableTree2.error(message, throwable);
    }
}
