/*
 * Coroutine body run when the user says the app needs work. It finds the current customer's ID and
 * hands a ReviewEmailAction, built from the email creator and that ID, to
 * ActivityTracker.withActivity with the email creator's activity watcher. It runs without
 * suspending and returns Unit.
 */
package review;

import activitytracking.ActivityTracker;

import app.deeplink.ReviewEmailAction;

import com.privovik.common.external.EmailCreator;
import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt$Effects$SendNeedsWorkEmail$1", f = "ReviewPrompt.kt", l = {}, m = "invokeSuspend")
public final class NeedsWorkEmailEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke just before the body runs; the body reads it without a null check.
    public ReviewPrompt.Deps deps;

    public NeedsWorkEmailEffect(Continuation<? super NeedsWorkEmailEffect> continuation) {
        super(3, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure((Object)object);
        ReviewPrompt.Deps deps = this.deps;
        EmailCreator emailCreator = deps.emailCreator;
        Customer customer = deps.currentCustomerRepository.getCustomer();
        String customerId;
        // Falls back to "0" when there is no current customer or the customer has no ID, so the
        // email action always receives a non-null string. For example, when getCustomer() returns
        // null, customerId becomes "0".
        if (customer == null || (customerId = customer.getId()) == null) {
            customerId = "0";
        }
        ActivityTracker.withActivity(emailCreator.getCurrentActivityWatcher(), new ReviewEmailAction(emailCreator, customerId));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each call builds a new instance with the given continuation and dependencies and runs
        // the body at once; the first argument is ignored.
        NeedsWorkEmailEffect needsWorkEmailEffect = new NeedsWorkEmailEffect((Continuation<? super NeedsWorkEmailEffect>)object3);
        needsWorkEmailEffect.deps = (ReviewPrompt.Deps)object2;
        return needsWorkEmailEffect.invokeSuspend(Unit.INSTANCE);
    }
}
