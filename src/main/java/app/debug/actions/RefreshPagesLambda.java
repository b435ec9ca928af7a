/*
 * Zero-argument Kotlin function that, on each invoke, asks the provider to restart the app from
 * the captured activity and then returns Unit as Function0 requires.
 */
package app.debug.actions;

import android.app.Activity;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPagesLambda extends Lambda implements Function0 {
    public final DebugPagesProvider provider;
    public final Activity activity;

    public RefreshPagesLambda(DebugPagesProvider provider, Activity activity) {
        super(0);
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.provider.restartApp(this.activity);
        return Unit.INSTANCE;
    }
}
