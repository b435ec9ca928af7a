package account.deletion;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import ky.x_2;

import p10.g0_2;
import p10.s0_2;

import u10.p_2;

import vy.q;

import wy.j_2;

/**
 * Effect source that hands the stored navigation output to the deps' parent listener. Equality and
 * hash use output alone, so two instances with equal outputs are interchangeable.
 */
public final class NotifyParentEffects implements EffectSource<AccountDeletionAction.Deps, AccountDeletionAction.ActionEvent> {
    public final EffectHolder effectRunner;
    public final AccountDeletionAction.Navigation output;

    public NotifyParentEffects(AccountDeletionAction.Navigation navigation) {
        j_2.f(navigation, "output");
        this.output = navigation;
        w10.c_2 defaultDispatcher = s0_2.a;
        // The effect is built once per instance, and every getEffect call returns that same
        // effect.
        this.effectRunner = new EffektBuilder(p_2.a).idle(new NotifyParentEffect(navigation, null));
    }

    @Override
    public final q<g0_2, AccountDeletionAction.Deps, oy.d_2<? super s10.f_2<? extends AccountDeletionAction.ActionEvent>>, Object> getEffect() {
        // The cast only restates the declared signature of the stored effect; nothing is
        // converted.
        return (q<g0_2, AccountDeletionAction.Deps, oy.d_2<? super s10.f_2<? extends AccountDeletionAction.ActionEvent>>, Object>) (q) this.effectRunner.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyParentEffects)) {
            return false;
        }
        NotifyParentEffects notifyParentEffects = (NotifyParentEffects) obj;
        if (!j_2.a(this.output, notifyParentEffects.output)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }

    // Hands the output over to the parent listener of the given deps.
    @qy.e(c = "com.privovik.squire.screens.account.deletion.action.AccountDeletionAction$Effects$NotifyParent$1", f = "AccountDeletionAction.kt", l = {}, m = "invokeSuspend")
    public static final class NotifyParentEffect extends qy.i_2 implements q {
        public AccountDeletionAction.Deps deps;
        public final AccountDeletionAction.Navigation output;

        public NotifyParentEffect(AccountDeletionAction.Navigation navigation, oy.d_2<? super NotifyParentEffect> continuation) {
            super(3, (oy.d_2) continuation);
            this.output = navigation;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            b10.d_2.m1(obj);
            // deps must already be set here. The instance built in the constructor never gets
            // deps, so only copies made by invoke reach this line safely.
            this.deps.parentListener.f(this.output);
            return x_2.a;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            g0_2 coroutineScope = (g0_2) obj;
            AccountDeletionAction.Deps deps = (AccountDeletionAction.Deps) obj2;
            oy.d_2 continuation = (oy.d_2) obj3;
            // A fresh copy per run keeps one run's deps from leaking into another. The stored
            // instance serves only to carry output.
            NotifyParentEffect notifyParentEffect = new NotifyParentEffect(this.output, continuation);
            notifyParentEffect.deps = deps;
            return notifyParentEffect.invokeSuspend(x_2.a);
        }
    }
}
