package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import kotlin.Unit;

import yr.c0_2;

import app.customer2.DispatchAdapter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.splash.Splash$Effects$StartInAppUpdate$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class StartInAppUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
    public final Activity activity;
    public Splash.Deps deps;

    public StartInAppUpdateAction(Activity activity, kotlin.coroutines.Continuation<? super StartInAppUpdateAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StartInAppUpdateAction splash$Effects$StartInAppUpdate$1 = new StartInAppUpdateAction(this.activity, (kotlin.coroutines.Continuation) obj3);
        splash$Effects$StartInAppUpdate$1.deps = (Splash.Deps) obj2;
        return splash$Effects$StartInAppUpdate$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        final Splash.Deps deps = this.deps;
        et.b_2 appUpdateManager = deps.appUpdateManager;

        // The update info arrives asynchronously, so this method returns Unit before either
        // listener runs.
        c0_2 update = appUpdateManager.b();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(update, "appUpdateManager.appUpdateInfo");

        // Success is handled by AppUpdateSuccessListener; DispatchAdapter(deps, 1) is attached
        // through r, as the failure logger is elsewhere.
        update.f(new AppUpdateSuccessListener(appUpdateManager, this.activity, deps));
        update.r(new DispatchAdapter(deps, 1));

        return Unit.INSTANCE;
    }
}
