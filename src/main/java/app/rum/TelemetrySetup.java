/*
 * The only member is a constructor that throws on a null context, environment name, service name
 * or consent status and otherwise keeps none of them.
 */
package app.rum;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import permission.PermissionStatus;

public final class TelemetrySetup {

    public TelemetrySetup(Context context, String envName, String serviceName, PermissionStatus trackingConsent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(envName, "envName");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(trackingConsent, "trackingConsent");
    }
}
