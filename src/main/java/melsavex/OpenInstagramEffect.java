package melsavex;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.x_2;

import app.commands.ForwardCommand;
import app.fragments2.MixedScreenFactory;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import app.navigation2.AppRouter;

import com.privovik.common.external.InstagramNavigator;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfo;

import p10.g0_2;
import p10.s0_2;
import p10.v1_2;

import u10.p_2;

import vy.q;

import wy.j_2;

/**
 * Effect that opens the barber's Instagram profile. Equality and hash depend only on nickName.
 */
public final class OpenInstagramEffect implements EffectSource<BookingChooseMelsaVexInfo.Deps, BookingChooseMelsaVexInfo.Msg> {
    public final EffectHolder effect;
    public final String nickName;

    public OpenInstagramEffect(String nickName) {
        super();
        j_2.f(nickName, "nickName");
        this.nickName = nickName;
        w10.c_2 defaultDispatcher = s0_2.a;
        v1_2 dispatcher = p_2.a;
        // Built once per instance and returned unchanged by getEffect.
        this.effect = (new EffektBuilder(dispatcher)).idle(new OpenInstagramWork(nickName, null));
    }

    @Override
    public final q<g0_2, BookingChooseMelsaVexInfo.Deps, oy.d_2<? super s10.f_2<? extends BookingChooseMelsaVexInfo.Msg>>, Object> getEffect() {
        return (q<g0_2, BookingChooseMelsaVexInfo.Deps, oy.d_2<? super s10.f_2<? extends BookingChooseMelsaVexInfo.Msg>>, Object>) (q) this.effect.effect;
    }

    @Override
    public final String toString() {
        return x_2.e("OpenInstagram(nickName=", this.nickName, ")");
    }

    /**
     * Two effects with the same nickName are equal, so callers comparing effects treat them as the
     * same request.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenInstagramEffect)) {
            return false;
        }
        OpenInstagramEffect effect = (OpenInstagramEffect) other;
        if (!j_2.a(this.nickName, effect.nickName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nickName.hashCode();
    }

    @qy.e(c = "com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfo$Effects$OpenInstagram$1", f = "BookingChooseMelsaVexInfo.kt", l = {}, m = "invokeSuspend")
    public static final class OpenInstagramWork extends qy.i_2 implements q {
        public BookingChooseMelsaVexInfo.Deps deps;
        public final String nickName;

        public OpenInstagramWork(String nickName, oy.d_2<? super OpenInstagramWork> completion) {
            super(3, (oy.d_2) completion);
            this.nickName = nickName;
        }

        // Reads router and navigator from the deps set in invoke. It fails if run without them.
        @Override
        public final Object invokeSuspend(Object result) {
            b10.d_2.m1(result);
            BookingChooseMelsaVexInfo.Deps deps = this.deps;
            AppRouter router = deps.router;
            InstagramNavigator navigator = deps.instagramNavigator;
            String userProfile = nickName;
            navigator.getClass();
            j_2.f(userProfile, "userProfile");
            // nickName is appended as-is with no encoding.
            Uri uri = Uri.parse("https://instagram.com/_u/".concat(userProfile));
            Intent instagramIntent = (new Intent("android.intent.action.VIEW", uri)).setPackage("com.instagram.android");
            j_2.e(instagramIntent, "Intent(Intent.ACTION_VIE\u2026(\"com.instagram.android\")");
            // Falls back to any app that can open the link when Instagram isn't installed
            boolean hasInstagramApp = navigator.application.getPackageManager().queryIntentActivities(instagramIntent, 65536).size() > 0;

            Intent intent = instagramIntent;
            if (!hasInstagramApp) {
                // setPackage returns the same Intent, so clearing the package changes
                // instagramIntent as well.
                intent = instagramIntent.setPackage(null);
                j_2.e(intent, "instagramIntent.setPackage(null)");
            }

            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. setFlags replaces any flags already on
            // the intent.
            intent.setFlags(268435456);

            MixedScreenFactory screenFactory = new MixedScreenFactory(intent, 0);
            ForwardCommand command = new ForwardCommand(null, screenFactory, 1, null);
            router.forward(command, true);
            return ky.x_2.a;
        }

        // Each call makes a new work object holding its own deps, so concurrent runs don't share
        // state.
        @Override
        public final Object invoke(Object scope, Object depsArg, Object completionArg) {
            g0_2 coroutineScope = (g0_2) scope;
            BookingChooseMelsaVexInfo.Deps deps = (BookingChooseMelsaVexInfo.Deps) depsArg;
            oy.d_2 completion = (oy.d_2) completionArg;
            OpenInstagramWork work = new OpenInstagramWork(nickName, completion);
            work.deps = deps;
            return work.invokeSuspend(ky.x_2.a);
        }
    }
}
