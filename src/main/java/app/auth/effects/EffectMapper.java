package app.auth.effects;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// One mapping class shared by several features; kind selects which handler it serves.
public final class EffectMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final Function2 handler;

    /**
     * kind 0 expects an authorization ActionHandler, 1 an AuthEmailFeature.Actor, anything else a
     * MainFlowFeature.WishHandler; a mismatch fails the cast.
     */
    public EffectMapper(final Function2 handler, final int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                 final AuthorizationFeature.ActionHandler actionHandler = (AuthorizationFeature.ActionHandler)this.handler;
                 final AuthorizationFeature.Effect effect = (AuthorizationFeature.Effect)o;
                 Intrinsics.checkNotNullParameter(actionHandler, "this$0");
                 Intrinsics.checkNotNullParameter(effect, "effect");
                 if (effect instanceof AuthorizationFeature.Effect.ExecuteEffect) {
                     final AuthorizationFeature.Action action = ((AuthorizationFeature.Effect.ExecuteEffect)effect).getAction();
                     // A KYC action whose customer has an empty id is not forwarded; a
                     // RoutingException is logged and the session is logged out locally instead.
                     if (action instanceof AuthorizationFeature.Action.KycAction && ((AuthorizationFeature.Action.KycAction)action).getCustomer().getId().length() == 0) {
                         timber.log.Timber.Forest.i(new RoutingException());
                         return actionHandler.logout(false);
                     }
                 }
                 return io.reactivex.Observable.just(effect);
             case 1:
                 final AuthEmailFeature.Actor actor = (AuthEmailFeature.Actor)this.handler;
                 final Throwable throwable = (Throwable)o;
                 Intrinsics.checkNotNullParameter(actor, "this$0");
                 Intrinsics.checkNotNullParameter(throwable, "it");
                 // Every error becomes a RequestingCodeFailed after its mapped message is shown.
                 actor.getErrorShower().showErrorText(actor.getErrorDelegate().map(throwable));
                 return new AuthEmailFeature.Effect.RequestingCodeFailed(throwable);
             default:
                 // The main flow's wish handler loads reservations of the customer's appointments
                 // itself; nothing more here.
                 return io.reactivex.Observable.just(MainFlowFeature.Effect.NothingEffect.INSTANCE);
        }
    }
}
