/*
 * Effect that opens an Instagram profile for a nickname from the booking screen. The constructor
 * wraps a template OpenInstagramWork with an EffektBuilder on the main dispatcher, and getEffect
 * returns that holder's function. When run, the work builds a profile link and targets the
 * Instagram app if an installed activity can take it, otherwise any handler. It then forwards the
 * intent to the router as a screen. Equality and hashing use only the nickname, so two effects for
 * the same profile compare equal.
 */
package melsavex;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.x_2;

import app.screens.FragmentScreen;
import app.fragments2.MixedScreenFactory;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import app.navigation2.AppRouter;

import com.privovik.common.external.InstagramNavigator;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class OpenInstagramEffect implements EffectSource<BookingChooseMelsaVexInfo.Deps, BookingChooseMelsaVexInfo.Msg> {
    public final EffectHolder effect;
    public final String nickName;

    public OpenInstagramEffect(String nickName) {
        super();
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        this.nickName = nickName;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // The template has no continuation and no deps; each call to invoke makes a fresh copy
        // that has both set.
        this.effect = (new EffektBuilder(dispatcher)).idle(new OpenInstagramWork(nickName, null));
    }

    @Override
    public final Function3<CoroutineScope, BookingChooseMelsaVexInfo.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingChooseMelsaVexInfo.Msg>>, Object> getEffect() {
        // Casting through the raw Function3 lets the stored function be returned under the
        // interface's generic signature.
        return (Function3<CoroutineScope, BookingChooseMelsaVexInfo.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingChooseMelsaVexInfo.Msg>>, Object>) (Function3) this.effect.effect;
    }

    @Override
    public final String toString() {
        return x_2.e("OpenInstagram(nickName=", this.nickName, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenInstagramEffect)) {
            return false;
        }
        OpenInstagramEffect effect = (OpenInstagramEffect) other;
        if (!Intrinsics.areEqual(this.nickName, effect.nickName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nickName.hashCode();
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfo$Effects$OpenInstagram$1", f = "BookingChooseMelsaVexInfo.kt", l = {}, m = "invokeSuspend")
    public static final class OpenInstagramWork extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
        // Set by invoke before invokeSuspend runs; the body reads the router and the navigator
        // from it, so it must not be null by then.
        public BookingChooseMelsaVexInfo.Deps deps;
        public final String nickName;

        public OpenInstagramWork(String nickName, kotlin.coroutines.Continuation<? super OpenInstagramWork> completion) {
            super(3, (kotlin.coroutines.Continuation) completion);
            this.nickName = nickName;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // A suspend body first rethrows any failure carried by the resumed result.
            kotlin.ResultKt.throwOnFailure(result);
            BookingChooseMelsaVexInfo.Deps deps = this.deps;
            AppRouter router = deps.router;
            InstagramNavigator navigator = deps.instagramNavigator;
            String userProfile = nickName;
            // Throws a NullPointerException here if the navigator is null.
            navigator.getClass();
            Intrinsics.checkNotNullParameter(userProfile, "userProfile");
            // The nickname is appended as is, with no encoding, so it has to be a bare handle.
            Uri uri = Uri.parse("https://instagram.com/_u/".concat(userProfile));
            Intent instagramIntent = (new Intent("android.intent.action.VIEW", uri)).setPackage("com.instagram.android");
            Intrinsics.checkNotNullExpressionValue(instagramIntent, "Intent(Intent.ACTION_VIE\u2026(\"com.instagram.android\")");
            // Falls back to any app that can open the link when Instagram isn't installed
            boolean hasInstagramApp = navigator.application.getPackageManager().queryIntentActivities(instagramIntent, 65536).size() > 0;

            // setPackage changes the Intent it is called on and returns it, so intent and
            // instagramIntent stay the same object in both branches.
            Intent intent = instagramIntent;
            if (!hasInstagramApp) {
                intent = instagramIntent.setPackage(null);
                Intrinsics.checkNotNullExpressionValue(intent, "instagramIntent.setPackage(null)");
            }

            intent.setFlags(268435456);

            // Wrapping the intent as a screen lets the app router launch it like any other
            // navigation command.
            MixedScreenFactory screenFactory = new MixedScreenFactory(intent, 0);
            FragmentScreen command = new FragmentScreen(null, screenFactory);
            router.forward(command, true);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object depsArg, Object completionArg) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            BookingChooseMelsaVexInfo.Deps deps = (BookingChooseMelsaVexInfo.Deps) depsArg;
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
            // Each call builds a new work object bound to this call's continuation and deps, and
            // the outer template is left untouched.
            OpenInstagramWork work = new OpenInstagramWork(nickName, completion);
            work.deps = deps;
            // The body has no suspension points, so this returns its Unit result at once.
            return work.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }
}
