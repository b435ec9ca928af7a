/*
 * Suspendable step that puts a confirmation code on the clipboard, using the clipboard manager
 * held in the thank-you screen's dependencies. Each invoke makes a fresh copy with the same code
 * and the given dependencies and runs it at once, without suspending.
 */
package app.booking.thankyou;

import android.content.ClipData;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$CopyConfirmationCode$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
public final class CopyConfirmationCodeAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Null on the template made by CopyConfirmationCodeEffect; invoke sets it on each fresh copy
    // before invokeSuspend reads it.
    public BookingThankYou.Deps L$0;
    public final String $code;

    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        CopyConfirmationCodeAction action = new CopyConfirmationCodeAction(this.$code, (kotlin.coroutines.Continuation) continuation);
        action.L$0 = (BookingThankYou.Deps) deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it is resumed with carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // newPlainText with a null label wraps the code as plain text, and setPrimaryClip replaces
        // whatever was on the clipboard before.
        this.L$0.getClipboardManager().setPrimaryClip(ClipData.newPlainText(null, this.$code));
        return Unit.INSTANCE;
    }

    public CopyConfirmationCodeAction(String str, kotlin.coroutines.Continuation<? super CopyConfirmationCodeAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$code = str;
    }
}
