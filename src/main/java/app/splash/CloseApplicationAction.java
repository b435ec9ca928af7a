/*
 * A three-argument suspend lambda. invoke makes a fresh copy bound to the given deps and
 * continuation and runs it at once. The body checks the main thread through the splash controller
 * and finishes the activity. The first argument, the scope, is ignored.
 */
package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.splash.Splash$Effects$CloseApplication$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class CloseApplicationAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public final Activity activity;

    // This stays null on the instance made in CloseApplication; only the copies created by invoke
    // have it set.
    public Splash.Deps deps;

    public CloseApplicationAction(Activity activity, kotlin.coroutines.Continuation<? super CloseApplicationAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance for each call keeps the shared prototype unchanged, so separate runs
        // never share deps.
        CloseApplicationAction splash$Effects$CloseApplication$1 = new CloseApplicationAction(this.activity, (kotlin.coroutines.Continuation) obj3);
        splash$Effects$CloseApplication$1.deps = (Splash.Deps) obj2;
        return splash$Effects$CloseApplication$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // invoke always passes Unit, so this rethrows only if a failure result is handed in
        // directly.
        kotlin.ResultKt.throwOnFailure(rawResult);
        SplashController splashController = this.deps.splashController;
        Activity activity = this.activity;
        // getClass throws if deps.splashController is null.
        splashController.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        SplashController.checkMainThread();
        activity.finish();
        return Unit.INSTANCE;
    }
}
