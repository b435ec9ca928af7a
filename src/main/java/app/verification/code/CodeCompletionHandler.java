/*
 * Runs when the verification code field reports a completed code. It sends the code to the view's
 * event relay as an UpdateCode wish, then hides the soft keyboard for the view's root.
 */
package app.verification.code;

import android.content.Context;

import com.privovik.common.utils.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verification.VerificationFeature;

public final class CodeCompletionHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final VerificationCodeView verificationCodeView;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only subscribers already on the PublishRelay receive this wish, because the relay keeps
        // no past values.
        this.verificationCodeView.events.accept(new VerificationFeature.Wish.UpdateCode(it));
        // The root's context is used for the keyboard call, and a null context throws here.
        Context context = this.verificationCodeView.androidView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
        CommonUtilsKt.hideKeyboard(context, this.verificationCodeView.androidView);
        return Unit.INSTANCE;
    }

    public CodeCompletionHandler(VerificationCodeView verificationCodeView) {
        super(1);
        this.verificationCodeView = verificationCodeView;
    }
}
